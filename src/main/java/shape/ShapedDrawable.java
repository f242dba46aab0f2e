package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A MaterialShapeDrawable as the sheet corner animation drives it (DispatchAnimatorUpdateListener
 * kind 8): state.interpolation is changed and dirty set, and invalidateSelf hands the new
 * interpolation to the drawable, which then redraws. Material keeps the drawable's own state
 * private; its public interpolation setter is used instead.
 */
public final class ShapedDrawable {
    public final MaterialShapeDrawable drawable;
    public final ShapeState state;
    public boolean dirty;

    private ShapedDrawable(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
        // Starts from the drawable's current interpolation, so the first animated step continues
        // from it.
        this.state = new ShapeState(drawable.getInterpolation());
    }

    /** The wrapper for drawable, or null when there is no drawable. */
    public static ShapedDrawable of(MaterialShapeDrawable drawable) {
        return drawable == null ? null : new ShapedDrawable(drawable);
    }

    public void invalidateSelf() {
        // Only a dirty state is pushed, so an invalidate without a change keeps the drawable's own
        // interpolation.
        if (dirty) {
            drawable.setInterpolation(state.interpolation);
            dirty = false;
        }
        // The drawable redraws in every case, even when nothing was pushed.
        drawable.invalidateSelf();
    }
}
