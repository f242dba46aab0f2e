/*
 * Builds a RippleDrawable from XML. The color attribute sets the ripple color, and each direct
 * item child supplies a drawable, either from its drawable attribute (tinted when drawableTint is
 * set) or from its first child element. Each item also supplies insets and an id, read through the
 * inherited readPadding. The item with the mask id becomes the mask, and every other item becomes
 * a layer. Null is returned when the color is missing, when there are no items, or when an item
 * yields no drawable.
 */
package ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.graphics.drawable.DrawableCompat;
import utils.DimensionUtils;

/**
 * Inflates ripple drawables; an item with the id android.R.id.mask becomes the ripple's mask.
 */
public final class RippleDrawableInflater extends StateDrawableInflater {

    /**
     * The kind is stored by the superclass, but the createFromXml below never reads it.
     */
    public RippleDrawableInflater(int kind) {
        super(kind);
    }

    @Override
    public final Drawable createFromXml(Context context, XmlResourceParser xml, AttributeSet set) throws IOException, XmlPullParserException {
        int numInsets = 1;
        // Both arrays start with one slot and grow by one as needed; an insets row holds left,
        // top, right, bottom and id, in the order readPadding writes them.
        int[][] insets = new int[numInsets][5];
        Drawable[] drawables = new Drawable[numInsets];

        ColorStateList list = DimensionUtils.readColorStateList(context, set, android.R.attr.color);

        // Without a color no ripple is built, so the items are not read at all.
        if (list == null) {
            return null;
        }
        int i = 0;
        int j = 0;
        int maskedLayerIndex = -1;

        // Items are direct children. The loop ends at the end of the document, or at an end tag
        // (event 3) above item depth, which closes the ripple element.
        int outerDepth = xml.getDepth() + 1;
        int type, depth;

        while ((type = xml.next()) != XmlPullParser.END_DOCUMENT && ((depth = xml.getDepth()) >= outerDepth || type != 3)) {
            if (type != 2 || depth > outerDepth || !xml.getName().equals("item")) {
                continue;
            }

            if (i >= insets.length) {
                int[][] nextInsets = new int[insets.length + 1][5];
                System.arraycopy(insets, 0, nextInsets, 0, insets.length);
                insets = nextInsets;
            }

            StateDrawableInflater.readPadding(context, set, insets[i]);

            Drawable dr = DimensionUtils.readDrawable(context, set);

            TypedArray ta = DimensionUtils.obtainAttributes(context.getResources(), context.getTheme(), set, new int[]{android.R.attr.id});
            int id = ta.getResourceId(0, 0);
            ta.recycle();
            if (id == android.R.id.mask) {
                maskedLayerIndex = i;
            }

            i++;
            // With no drawable attribute the item must wrap a drawable element, such as a shape.
            // Text is skipped, and any other next event fails parsing.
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
                    // mutate gives the drawable its own state, so the tint does not reach other
                    // drawables loaded from the same resource.
                    final Drawable dr1 = dr.mutate();
                    DrawableCompat.setTintList(dr1, tint);
                    DrawableCompat.setTintMode(dr1, tintMode);

                    dr = dr1;
                }
            }
            if (dr != null) {
                if (j >= drawables.length) {
                    Drawable[] nextDrawables = new Drawable[drawables.length + 1];
                    System.arraycopy(drawables, 0, nextDrawables, 0, drawables.length);
                    drawables = nextDrawables;
                }
                drawables[j++] = dr;
            }
        }

        // Null when there were no items (slot 0 is still empty) or when an item gave no drawable;
        // for example, three items with one missing give i=3 and j=2.
        if (drawables[0] == null || j != i) {
            return null;
        }

        Drawable mask = maskedLayerIndex >= 0 ? drawables[maskedLayerIndex] : null;
        RippleDrawable ripple = new RippleDrawable(list, null, mask);
        // Defaults to -1, which RippleDrawable reads as an automatic radius.
        ripple.setRadius(DimensionUtils.readDimensionPixelSize(context, set, android.R.attr.radius, -1));

        // The mask is skipped because the constructor already placed it. insets[i] still belongs
        // to item i, which is why the layer index comes from addLayer.
        for (i = 0; i < drawables.length; i++) {
            if (i == maskedLayerIndex) {
                continue;
            }
            // The ripple's own index of the layer: the mask, when there is one, is its layer 0.
            int index = ripple.addLayer(drawables[i]);

            int[] inset = insets[i];
            if (inset[0] != 0 || inset[1] != 0 || inset[2] != 0 || inset[3] != 0) {
                ripple.setLayerInset(index, inset[0], inset[1], inset[2], inset[3]);
            }
            if (inset[4] != 0) {
                ripple.setId(index, inset[4]);
            }
        }

        return ripple;
    }

}
