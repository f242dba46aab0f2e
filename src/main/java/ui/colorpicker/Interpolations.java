package ui.colorpicker;

/**
 * Linear interpolation helper.
 */
public final class Interpolations {

    private Interpolations() {
    }

    /**
     * Returns offset + fraction * (end - start); with offset equal to start this moves from start
     * (fraction 0) to end (fraction 1).
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        // With end 10, start 2, fraction 0.5 and offset 2, this gives 6. A fraction outside 0..1
        // extrapolates.
        return (end - start) * fraction + offset;
    }
}
