package anim;

import android.animation.ValueAnimator;

/** The animator that plays an AnimatedDrawable. */
public class ProgressAnimator extends ValueAnimator {
    /** How far the animation has played, 0..1. */
    public float currentProgress() {
        // The fraction is the interpolated one from the latest frame.
        return getAnimatedFraction();
    }
}
