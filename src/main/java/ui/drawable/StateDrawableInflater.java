/*
 * Turns drawable XML into one of three platform drawables, chosen by the kind given at
 * construction. Each branch walks the direct children of the current element with the same
 * depth-bounded parser loop. The state-list branch pairs each item's boolean state attributes with
 * its drawable, and switches to a filter-aware list when any item has a tint color. The shape
 * branch configures a GradientDrawable, writing a few internal fields through reflection. The
 * layer branch collects item drawables and their insets into a LayerDrawable. readPadding is also
 * used by the ripple subclass.
 */
package ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.StateSet;
import android.util.TypedValue;

import androidx.appcompat.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import utils.DimensionUtils;
import vd.ColorFilterStateListDrawable;

/**
 * Inflates layer-list (kind 0), shape (kind 1) and state-list (any other kind) drawables.
 */
public class StateDrawableInflater implements DrawableInflater {

    /**
     * Reflective handle to GradientState's mPositions. It is looked up on the first centered
     * gradient and then cached in this static for every later call and every instance.
     */
    public static Field positionsField;
    /**
     * Cached handle to GradientState's mAngle, looked up on the first linear gradient.
     */
    public static Field angleField;
    /**
     * Cached handles to the mPadding field of GradientDrawable and of its GradientState; both are
     * set to the same Rect.
     */
    public static Field paddingField, statePaddingField;

    /**
     * Order matters: readPadding writes slot k of its array from ATTRS[k], so the order is left,
     * top, right, bottom, then id.
     */
    public final static int[] ATTRS = {
            android.R.attr.left,
            android.R.attr.top,
            android.R.attr.right,
            android.R.attr.bottom,
            android.R.attr.id,
    };

    /**
     * Fixed at construction; createFromXml switches on it on every call, so one instance always
     * builds the same kind.
     */
    public final int kind;

    public StateDrawableInflater(int kind) {
        this.kind = kind;
    }

    /**
     * Scales only the alpha byte. For example, alphaMod 0.5 on a color with alpha 128 gives
     * round(64.0) = 64, with the color channels unchanged. A value of exactly 1 returns the color
     * untouched. alphaMod should keep the result within 0 to 255, the range setAlphaComponent
     * accepts.
     */
    public static int modulateAlpha(float alphaMod, int color) {
        return alphaMod == 1f
                ? color
                : ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaMod));
    }

    /**
     * Returns 0.5 when the attribute is absent. A fraction such as 25% is read with base 1, giving
     * 0.25; any other type is read as a float, so 0.3 gives 0.3. The TypedArray is recycled before
     * returning.
     */
    public static float readFraction(Context context, AttributeSet set, int attr) {
        final Resources res = context.getResources();
        final Resources.Theme theme = context.getTheme();
        final TypedArray ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{attr});
        final TypedValue value = ta.peekValue(0);
        float v = 0.5f;
        if (value != null) {
            final boolean isRelative = value.type == TypedValue.TYPE_FRACTION;
            v = isRelative ? value.getFraction(1f, 1f) : value.getFloat();
        }
        ta.recycle();
        return v;
    }

    /**
     * Reads the left, top, right and bottom insets and the id of an item into the given array.
     */
    public static void readPadding(Context context, AttributeSet set, int[] array) {
        // array must have at least five slots; slots 0 to 3 take pixel offsets, each read on its
        // own.
        array[0] = DimensionUtils.readDimensionPixelOffset(context, set, ATTRS[0]);
        array[1] = DimensionUtils.readDimensionPixelOffset(context, set, ATTRS[1]);
        array[2] = DimensionUtils.readDimensionPixelOffset(context, set, ATTRS[2]);
        array[3] = DimensionUtils.readDimensionPixelOffset(context, set, ATTRS[3]);

        final Resources res = context.getResources();
        final Resources.Theme theme = context.getTheme();
        TypedArray ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{ATTRS[4]});
        // An absent id reads as 0, which callers treat as no id.
        int id = ta.getResourceId(0, 0);
        ta.recycle();
        array[4] = id;
    }

    @Override
    public Drawable createFromXml(Context context, XmlResourceParser xml, AttributeSet set) throws IOException, XmlPullParserException {
        switch (kind) {
            default: {
                // states and drawables grow in step, one entry per item, so index i in each list
                // describes the same item.
                ArrayList<int[]> states = new ArrayList<>();
                ArrayList<Drawable> drawables = new ArrayList<>();
                // Children sit one level below the current element. The loop ends at the end of
                // the document, or at an end tag (event 3) above that depth, which closes this
                // element.
                int outerDepth = xml.getDepth() + 1;
                SparseArray<ColorFilter> colorFilters = null;
                int type;
                int depth;
                while ((type = xml.next()) != XmlPullParser.END_DOCUMENT && ((depth = xml.getDepth()) >= outerDepth || type != 3)) {
                    // Only direct children named item count. 2 is the START_TAG event, so text,
                    // end tags and nested elements are passed over.
                    if (type != 2 || depth > outerDepth || !xml.getName().equals("item")) {
                        continue;
                    }

                    Drawable dr = DimensionUtils.readDrawable(context, set);
                    int numAttrs = set.getAttributeCount();
                    // Sized for every attribute, then trimmed to j below, since skipped attributes
                    // leave unused slots.
                    int[] stateSpec = new int[numAttrs];

                    int j = 0;
                    for (int i = 0; i < numAttrs; i++) {
                        int attrId = set.getAttributeNameResource(i);
                        // 0 means the attribute name has no resource id. The scan stops there, so
                        // any state attributes after it are ignored.
                        if (attrId == 0) {
                            break;
                        }
                        // These attributes describe the drawable, not a state, so they stay out of
                        // the spec.
                        if (attrId == android.R.attr.drawable
                                || attrId == android.R.attr.id
                                || attrId == R.attr.drawableTint
                                || attrId == R.attr.drawableTintMode
                        ) {
                            continue;
                        }
                        // This follows StateSet's sign rule: true adds the id, and false adds its
                        // negation, meaning the state must be absent. For example, state_pressed
                        // true and state_enabled false give {state_pressed, -state_enabled}. An
                        // item with no state attributes gets an empty spec, which matches any
                        // state.
                        stateSpec[j++] = set.getAttributeBooleanValue(i, false) ? attrId : -attrId;
                    }
                    stateSpec = StateSet.trimStateSet(stateSpec, j);
                    states.add(stateSpec);

                    // With no drawable attribute the item must wrap a drawable element. Text is
                    // skipped, any other event fails parsing, and such a child gets no color
                    // filter.
                    if (dr == null) {
                        while ((type = xml.next()) == XmlPullParser.TEXT) {
                        }
                        if (type != XmlPullParser.START_TAG) {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                        }

                        dr = DimensionUtils.inflateDrawable(context, xml, set, 0);
                    } else {
                        final int drawableTint = R.attr.drawableTint;
                        final int drawableTintMode = R.attr.drawableTintMode;
                        final int color = DimensionUtils.readColor(context, set, drawableTint);
                        // A transparent tint color counts as no tint, so no filter is made;
                        // otherwise the tint mode attribute sets the filter's blend mode.
                        PorterDuffColorFilter colorFilter = color == Color.TRANSPARENT ? null : new PorterDuffColorFilter(color, DimensionUtils.readTintMode(context, set, drawableTintMode));

                        if (colorFilter != null) {
                            if (colorFilters == null) {
                                colorFilters = new SparseArray<>();
                            }
                            // Keyed by the item's position, which is drawables.size() before this
                            // item is added.
                            colorFilters.put(drawables.size(), colorFilter);
                        }
                    }

                    // Added unconditionally, keeping drawables aligned with states.
                    drawables.add(dr);
                }

                final int numStates = states.size();
                // No items gives null, not an empty state list.
                if (numStates < 1) {
                    return null;
                }

                if (colorFilters == null) {
                    // With no tinted item a plain StateListDrawable is enough. Items are added in
                    // document order, and StateListDrawable uses the first spec that fits, so an
                    // empty-spec item hides any items after it.
                    StateListDrawable drawable = new StateListDrawable();
                    for (int i = 0; i < numStates; i++) {
                        drawable.addState(states.get(i), drawables.get(i));
                    }
                    return drawable;
                } else {
                    ColorFilterStateListDrawable drawable = new ColorFilterStateListDrawable();
                    // These fields are reset by hand before any state is added; colorFilters
                    // starts empty and is refilled below.
                    drawable.currentIndex = -1;
                    drawable.stateCount = 0;
                    drawable.colorFilters = new SparseArray<>();

                    for (int i = 0; i < numStates; i++) {
                        final int[] states1 = states.get(i);
                        final Drawable drawable1 = drawables.get(i);
                        final ColorFilter colorFilter1 = colorFilters.get(i);

                        if (colorFilter1 != null) {
                            // The filter is keyed by stateCount as read just before addState, not
                            // by the loop index i.
                            int before = drawable.stateCount;
                            drawable.addState(states1, drawable1);
                            drawable.colorFilters.put(before, colorFilter1);
                        } else {
                            drawable.addState(states1, drawable1);
                        }
                    }

                    return drawable;
                }
            }
            case 1: {
                // The shape branch reads the root element's attributes first, then configures the
                // drawable from each direct child element by name; names not handled below are
                // ignored.
                GradientDrawable drawable = new GradientDrawable();

                final Resources res = context.getResources();
                final Resources.Theme theme = context.getTheme();

                TypedArray ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.shape});
                // Default 0 is GradientDrawable.RECTANGLE.
                int shape = ta.getInt(0, 0);
                ta.recycle();
                drawable.setShape(shape);

                ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.dither});
                boolean dither = ta.getBoolean(0, false);
                ta.recycle();
                drawable.setDither(dither);

                int outerDepth = xml.getDepth() + 1;
                int type, depth;
                // Same depth-bounded walk as the state list, but any direct child element is
                // considered, not only items.
                while ((type = xml.next()) != XmlPullParser.END_DOCUMENT && ((depth = xml.getDepth()) >= outerDepth || type != 3)) {
                    if (type != 2 || depth > outerDepth) {
                        continue;
                    }
                    String name = xml.getName();

                    if (name.equals("size")) {
                        // A missing width or height gives 0.
                        int width = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.width, 0);
                        int height = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.height, 0);
                        drawable.setSize(width, height);
                    } else if (name.equals("gradient")) {
                        // Each center defaults to 0.5 through readFraction.
                        float posX = StateDrawableInflater.readFraction(context, set, android.R.attr.centerX);
                        float posY = StateDrawableInflater.readFraction(context, set, android.R.attr.centerY);
                        drawable.setGradientCenter(posX, posY);

                        ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.useLevel});
                        boolean useLevel = ta.getBoolean(0, false);
                        ta.recycle();
                        drawable.setUseLevel(useLevel);

                        ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.type});
                        // Default 0 is LINEAR_GRADIENT, which the angle handling below depends on.
                        int gradientType = ta.getInt(0, 0);
                        ta.recycle();
                        drawable.setGradientType(gradientType);

                        int startColor = DimensionUtils.readColor(context, set, android.R.attr.startColor);
                        int centerColor = DimensionUtils.readColor(context, set, android.R.attr.centerColor);
                        int endColor = DimensionUtils.readColor(context, set, android.R.attr.endColor);

                        // hasValue is checked separately because readColor's result cannot show
                        // whether centerColor was given; without one the gradient has just two
                        // colors.
                        ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.centerColor});
                        boolean hasCenterColor = ta.hasValue(0);
                        ta.recycle();

                        if (!hasCenterColor) {
                            drawable.setColors(new int[]{startColor, endColor});
                        } else {
                            drawable.setColors(new int[]{startColor, centerColor, endColor});

                            final Drawable.ConstantState gradientState = drawable.getConstantState();
                            // A centerX left at exactly 0.5, as when absent, is replaced by
                            // centerY; so centerY 0.3 alone gives positions {0, 0.3, 1}.
                            posX = posX == 0.5f ? posY : posX;
                            final float[] positions = {0, posX, 1};

                            // mPositions of the constant state is written by reflection. Any
                            // lookup or access failure is printed and ignored, leaving the
                            // positions as they were.
                            try {
                                if (positionsField == null) {
                                    Class<?> clazz = Class.forName("android.graphics.drawable.GradientDrawable$GradientState");
                                    positionsField = clazz.getDeclaredField("mPositions");
                                    positionsField.setAccessible(true);
                                }
                                positionsField.set(gradientState, positions);
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        if (gradientType == GradientDrawable.LINEAR_GRADIENT) {
                            float angle = DimensionUtils.readFloat(context, set, android.R.attr.angle, 0);
                            // The angle is cut to an int and reduced mod 360, so 450 becomes 90
                            // and 30 throws. Java's % keeps the sign, so -90 passes the check yet
                            // matches no case below, leaving the orientation as it was.
                            int iAngle = ((int) angle) % 360;
                            if (iAngle % 45 != 0) {
                                throw new XmlPullParserException("<gradient> tag requires'angle' attribute to be a multiple of 45");
                            }

                            final Drawable.ConstantState gradientState = drawable.getConstantState();
                            // mAngle is written the same way as mPositions, with failures printed
                            // and ignored.
                            try {
                                if (angleField == null) {
                                    Class<?> clazz = Class.forName("android.graphics.drawable.GradientDrawable$GradientState");
                                    angleField = clazz.getDeclaredField("mAngle");
                                    angleField.setAccessible(true);
                                }
                                angleField.set(gradientState, iAngle);
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }


                            // Each case sets the orientation and then continues the parser loop: 0
                            // maps to LEFT_RIGHT, 90 to BOTTOM_TOP, and so on in steps of 45.
                            switch (iAngle) {
                                case 0:
                                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                                    continue;
                                case 45:
                                    drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                                    continue;
                                case 90:
                                    drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                                    continue;
                                case 135:
                                    drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                                    continue;
                                case 180:
                                    drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                                    continue;
                                case 225:
                                    drawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                                    continue;
                                case 270:
                                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                                    continue;
                                case 315:
                                    drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                                    continue;
                            }

                        } else {
                            // Non-linear types read gradientRadius as a fraction with base 1 or as
                            // a float; only a radial gradient requires it.
                            ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.gradientRadius});
                            TypedValue tv = ta.peekValue(0);
                            if (tv != null) {
                                float radius = tv.type == TypedValue.TYPE_FRACTION
                                        ? tv.getFraction(1.0f, 1.0f)
                                        : tv.getFloat();
                                drawable.setGradientRadius(radius);
                            } else if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                            }
                            ta.recycle();
                        }

                    } else if (name.equals("solid")) {
                        // alpha defaults to 1, leaving the color as read.
                        float alpha = DimensionUtils.readFloat(context, set, android.R.attr.alpha, 1);

                        int color = DimensionUtils.readColor(context, set, android.R.attr.color);
                        color = StateDrawableInflater.modulateAlpha(alpha, color);
                        drawable.setColor(color);

                    } else if (name.equals("stroke")) {
                        float alpha = DimensionUtils.readFloat(context, set, android.R.attr.alpha, 1);
                        int color = DimensionUtils.readColor(context, set, android.R.attr.color);
                        // Stroke width defaults to 0 when absent.
                        int width = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.width, 0);

                        ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.dashWidth});
                        float dashWidth = ta.getDimension(0, 0);
                        ta.recycle();
                        float dashGap = 0;
                        // dashGap matters only with a dash, so it is read only when dashWidth is
                        // nonzero; a zero dashWidth gives a solid stroke.
                        if (dashWidth != 0) {
                            ta = DimensionUtils.obtainAttributes(res, theme, set, new int[]{android.R.attr.dashGap});
                            dashGap = ta.getDimension(0, 0);
                            ta.recycle();
                        }

                        if (dashWidth != 0) {
                            drawable.setStroke(width, StateDrawableInflater.modulateAlpha(alpha, color), dashWidth, dashGap);
                        } else {
                            drawable.setStroke(width, StateDrawableInflater.modulateAlpha(alpha, color));
                        }
                    } else if (name.equals("corners")) {
                        // radius defaults to 0, and each corner falls back to it, so per-corner
                        // radii are set only when one differs. For example, radius 8 with
                        // topLeftRadius 16 gives {16,16, 8,8, 8,8, 8,8}: one x,y pair per corner,
                        // in the order top-left, top-right, bottom-right, bottom-left.
                        int radius = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.radius, 0);
                        drawable.setCornerRadius(radius);

                        int topLeftRadius = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.topLeftRadius, radius);
                        int topRightRadius = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.topRightRadius, radius);
                        int bottomLeftRadius = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.bottomLeftRadius, radius);
                        int bottomRightRadius = DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.bottomRightRadius, radius);

                        if (topLeftRadius != radius ||
                                topRightRadius != radius ||
                                bottomLeftRadius != radius ||
                                bottomRightRadius != radius) {
                            drawable.setCornerRadii(new float[]{
                                    topLeftRadius, topLeftRadius,
                                    topRightRadius, topRightRadius,
                                    bottomRightRadius, bottomRightRadius,
                                    bottomLeftRadius, bottomLeftRadius
                            });
                        }

                    } else if (name.equals("padding")) {
                        final int paddingLeft = DimensionUtils.readDimensionPixelOffset(context, set, android.R.attr.left);
                        final int paddingTop = DimensionUtils.readDimensionPixelOffset(context, set, android.R.attr.top);
                        final int paddingRight = DimensionUtils.readDimensionPixelOffset(context, set, android.R.attr.right);
                        final int paddingBottom = DimensionUtils.readDimensionPixelOffset(context, set, android.R.attr.bottom);

                        // All-zero padding writes nothing. Otherwise one Rect is stored both in
                        // the drawable and in its constant state through reflection, and any
                        // exception is printed and ignored.
                        if (paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0) {
                            Rect rect = new Rect();
                            rect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            try {
                                if (paddingField == null) {
                                    paddingField = GradientDrawable.class.getDeclaredField("mPadding");
                                    paddingField.setAccessible(true);
                                }
                                paddingField.set(drawable, rect);
                                if (statePaddingField == null) {
                                    Class<?> clazz = Class.forName("android.graphics.drawable.GradientDrawable$GradientState");
                                    statePaddingField = clazz.getDeclaredField("mPadding");
                                    statePaddingField.setAccessible(true);
                                }
                                statePaddingField.set(drawable.getConstantState(), rect);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                return drawable;
            }
            case 0: {
                // The layer branch starts with two slots per array and grows by one for each
                // further item; rows of insets hold left, top, right, bottom and id from
                // readPadding.
                int numInsets = 2;
                int[][] insets = new int[numInsets][5];
                Drawable[] drawables = new Drawable[numInsets];

                int i = 0;
                int j = 0;

                final int outerDepth = xml.getDepth() + 1;
                int type, depth;

                // Same depth-bounded walk as the other branches; only direct item children are
                // read.
                while ((type = xml.next()) != XmlPullParser.END_DOCUMENT && ((depth = xml.getDepth()) >= outerDepth || type != 3)) {
                    if (type != 2 || depth > outerDepth || !xml.getName().equals("item")) {
                        continue;
                    }

                    if (i >= insets.length) {
                        int[][] nextInsets = new int[insets.length + 1][5];
                        System.arraycopy(insets, 0, nextInsets, 0, insets.length);
                        insets = nextInsets;
                    }

                    // Row i belongs to item i; i counts items, while j below counts the drawables
                    // actually found.
                    readPadding(context, set, insets[i]);
                    i++;

                    Drawable dr = DimensionUtils.readDrawable(context, set);

                    // An item without a drawable attribute must wrap a drawable element; text is
                    // skipped and any other event fails parsing.
                    if (dr == null) {
                        do {
                            type = xml.next();
                        } while (type == XmlPullParser.TEXT);
                        if (type != XmlPullParser.START_TAG) {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                        }

                        dr = DimensionUtils.inflateDrawable(context, xml, set, 0);
                    } else {
                        final int drawableTint = R.attr.drawableTint;
                        final int drawableTintMode = R.attr.drawableTintMode;

                        ColorStateList tint = DimensionUtils.readColorStateList(context, set, drawableTint);
                        if (tint != null) {
                            PorterDuff.Mode tintMode = DimensionUtils.readTintMode(context, set, drawableTintMode);

                            ThreadLocal bridge = ThemeHolder.threadLocal;
                            // mutate gives the drawable its own state, so the tint does not reach
                            // other users of the same resource.
                            final Drawable dr1 = dr.mutate();
                            DrawableCompat.setTintList(dr1, tint);
                            DrawableCompat.setTintMode(dr1, tintMode);

                            dr = dr1;
                        }
                    }
                    // Null drawables are not stored, so j falls behind i.
                    if (dr != null) {
                        if (j >= drawables.length) {
                            Drawable[] nextDrawables = new Drawable[drawables.length + 1];
                            System.arraycopy(drawables, 0, nextDrawables, 0, drawables.length);
                            drawables = nextDrawables;
                        }
                        drawables[j++] = dr;
                    }
                }

                // Slots past the last item are dropped, so one item makes one layer.
                if (j < drawables.length) {
                    drawables = java.util.Arrays.copyOf(drawables, j);
                }
                boolean isHackedLolipop = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
                for (Drawable drawable : drawables) {
                    if (drawable == null && !isHackedLolipop) {
                        return null;
                    }
                }

                // j below i means some item gave no drawable, and the whole layer list is dropped;
                // for example, two items with one missing give i=2 and j=1. With no items, i and j
                // are both 0 and an empty LayerDrawable comes back, not null.
                if (j != i) {
                    return null;
                }

                // Layer k is item k because j equals i, so insets[k] and the layer line up; insets
                // and ids are set only when nonzero.
                LayerDrawable layerDrawable = new LayerDrawable(drawables);
                for (i = 0; i < drawables.length; i++) {
                    int[] inset = insets[i];

                    if (inset[0] != 0 || inset[1] != 0 || inset[2] != 0 || inset[3] != 0) {
                        layerDrawable.setLayerInset(i, inset[0], inset[1], inset[2], inset[3]);
                    }
                    if (inset[4] != 0) {
                        layerDrawable.setId(i, inset[4]);
                    }
                }

                return layerDrawable;
            }
        }
    }

}
