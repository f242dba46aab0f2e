package utils;

import android.graphics.PorterDuff;

/**
 * Readers of the theme library's XML attribute values.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The blend mode of a tintMode enum value (the values the attrs declare); defaultMode for others. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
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
}
