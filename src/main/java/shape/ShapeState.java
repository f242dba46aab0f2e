package shape;

/** The interpolation of a ShapedDrawable's corners: 0 square, 1 fully rounded. */
public final class ShapeState {
    /**
     * Changes reach the drawable only through ShapedDrawable.invalidateSelf with dirty set.
     */
    public float interpolation;

    public ShapeState(float interpolation) {
        this.interpolation = interpolation;
    }
}
