package easing;

/** Easing curves. */
public final class InterpolatorSet {
    private InterpolatorSet() {}

    /**
     * The cubic Bézier curve through the control values p0..p3 at t (0..1), found by repeated
     * linear interpolation: p0 at t 0, p3 at t 1.
     */
    public static float lerp(float p0, float p1, float p2, float p3, float t) {
        float a = p0 + (p1 - p0) * t;
        float b = p1 + (p2 - p1) * t;
        float c = p2 + (p3 - p2) * t;
        float ab = a + (b - a) * t;
        float bc = b + (c - b) * t;
        // For example, p0 0, p1 0, p2 1, p3 1 at t 0.5 gives 0.5. A t outside 0..1 extrapolates,
        // since nothing clamps it.
        return ab + (bc - ab) * t;
    }
}
