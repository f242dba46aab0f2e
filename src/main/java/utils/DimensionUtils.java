package utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import ui.drawable.DrawableInflater;
import ui.drawable.RippleDrawableInflater;
import ui.drawable.StateDrawableInflater;

/**
 * Readers of the theme library's XML attribute values.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The blend mode of a tintMode enum value (the values the attrs declare); defaultMode for others. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Any value outside these six, including -1 for an absent attribute, returns defaultMode.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /** The attributes of set, resolved against theme when there is one. */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, theme attribute references in set are left unresolved.
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    private static TypedArray obtain(Context context, AttributeSet set, int attr) {
        // attrs holds one element, so in every reader below index 0 is attr.
        return obtainAttributes(context.getResources(), context.getTheme(), set, new int[]{attr});
    }

    /** The color state list of attr, or null when set has none. */
    public static ColorStateList readColorStateList(Context context, AttributeSet set, int attr) {
        TypedArray ta = obtain(context, set, attr);
        ColorStateList list = ta.getColorStateList(0);
        // Each reader recycles the TypedArray once it has read its value. The array must not be
        // touched after that.
        ta.recycle();
        return list;
    }

    /** The color of attr, or 0 (transparent) when set has none. */
    public static int readColor(Context context, AttributeSet set, int attr) {
        TypedArray ta = obtain(context, set, attr);
        // A colour state list value gives its default colour.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    /** The tint mode of attr; SRC_IN, the platform's default, when set has none. */
    public static PorterDuff.Mode readTintMode(Context context, AttributeSet set, int attr) {
        TypedArray ta = obtain(context, set, attr);
        // -1 stands for an absent attribute, which falls through to SRC_IN.
        PorterDuff.Mode mode = parseTintMode(ta.getInt(0, -1), PorterDuff.Mode.SRC_IN);
        ta.recycle();
        return mode;
    }

    /** The android:drawable of an item, or null when the drawable must come from a child tag. */
    public static Drawable readDrawable(Context context, AttributeSet set) {
        TypedArray ta = obtain(context, set, android.R.attr.drawable);
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        return drawable;
    }

    /**
     * Truncates toward zero: 2.6 px gives 2. Gives 0 when the attribute is absent.
     */
    public static int readDimensionPixelOffset(Context context, AttributeSet set, int attr) {
        TypedArray ta = obtain(context, set, attr);
        int value = ta.getDimensionPixelOffset(0, 0);
        ta.recycle();
        return value;
    }

    /**
     * Rounds, and keeps a non-zero size at 1 px or more: 2.6 px gives 3. defaultValue applies when
     * the attribute is absent.
     */
    public static int readDimensionPixelSize(Context context, AttributeSet set, int attr, int defaultValue) {
        TypedArray ta = obtain(context, set, attr);
        int value = ta.getDimensionPixelSize(0, defaultValue);
        ta.recycle();
        return value;
    }

    /**
     * Gives defaultValue when the attribute is absent.
     */
    public static float readFloat(Context context, AttributeSet set, int attr, float defaultValue) {
        TypedArray ta = obtain(context, set, attr);
        float value = ta.getFloat(0, defaultValue);
        ta.recycle();
        return value;
    }

    /**
     * Inflates the drawable whose start tag the parser sits on: layer-list, shape, selector and
     * ripple through the inflaters of ui.drawable, any other tag through the platform. A density
     * of 0 means the resources' own density, the only one the public platform inflation offers.
     */
    public static Drawable inflateDrawable(Context context, XmlResourceParser xml, AttributeSet set, int density) throws IOException, XmlPullParserException {
        DrawableInflater inflater;
        // xml must sit on a start tag. There getName is non-null, and a null name would make the
        // switch throw.
        switch (xml.getName()) {
            case "layer-list":
                inflater = new StateDrawableInflater(0);
                break;
            case "shape":
                inflater = new StateDrawableInflater(1);
                break;
            case "selector":
                inflater = new StateDrawableInflater(2);
                break;
            case "ripple":
                inflater = new RippleDrawableInflater(0);
                break;
            default:
                // Other tags are inflated with the context's theme.
                return Drawable.createFromXmlInner(context.getResources(), xml, set, context.getTheme());
        }
        return inflater.createFromXml(context, xml, set);
    }
}
