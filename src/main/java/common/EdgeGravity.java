package common;

/** The edge of a grid cell an offset is measured from; START and TOP are the leading edges. */
public enum EdgeGravity {
    /**
     * START and END apply to the horizontal axis, TOP and BOTTOM to the vertical one.
     */
    START,
    END,
    TOP,
    BOTTOM,
}
