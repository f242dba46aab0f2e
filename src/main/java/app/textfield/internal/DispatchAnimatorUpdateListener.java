/*
 * Routes ValueAnimator frames to one of several unrelated targets, chosen by the kind given at
 * construction. Each case casts target to its own type, so the target must match the kind or the
 * cast throws ClassCastException. Most cases read either the animated value or the animated
 * fraction. They push it into a hint expansion, a scrim alpha, a scroll position or a drawable's
 * progress, then request a redraw. Any kind outside 0 to 8 falls to the tab-scrolling branch.
 */
package app.textfield.internal;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarAccess;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;

import anim.AnimatedDrawable;
import dots.DotDrawable;
import drawables.AnimatedStateDrawable;
import easing.InterpolatorSet;
import layers.CompositeLayer;
import loading.DotsView;
import reveal.ScrollFadeController;
import reveal.ShowTransition;
import shape.ShapeState;
import shape.ShapedDrawable;

public final class DispatchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch of onAnimationUpdate and stays fixed for the listener's lifetime.
     */
    public final int kind;
    public final Object target;

    public DispatchAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                // The animated value must be a Float, as ValueAnimator.ofFloat produces; an
                // Integer would fail the cast.
                TextInputLayoutAccess.setHintExpansion((TextInputLayout) target, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                ((AnimatedStateDrawable) target).invalidateSelf();
                return;
            case 2:
                ((View) target).invalidate();
                return;
            case 3:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                // Progress comes from the drawable's own animator rather than from valueAnimator,
                // and a missing root layer turns the frame into a no-op.
                CompositeLayer layer = animatedDrawable.rootLayer;
                if (layer != null) {
                    layer.setProgress(animatedDrawable.animator.currentProgress());
                    return;
                } else {
                    return;
                }
            case 4:
                // Show direction: alpha follows the fraction, from 0 at the start to 1 at the end.
                // controller.evaluator computes the scroll from offsetX and offsetY toward 0, and
                // the same fraction is passed to applyProgress.
                float fraction = valueAnimator.getAnimatedFraction();
                ShowTransition showTransition = (ShowTransition) target;
                View view = showTransition.controller.content;
                ScrollFadeController controller = showTransition.controller;
                view.setAlpha(fraction);
                View view2 = controller.content;
                Integer startX = Integer.valueOf(controller.offsetX);
                Integer zero = 0;
                view2.scrollTo(((Integer) controller.evaluator.evaluate(fraction, startX, zero)).intValue(), ((Integer) controller.evaluator.evaluate(fraction, Integer.valueOf(controller.offsetY), zero)).intValue());
                ScrollFadeController.applyProgress(controller, fraction);
                return;
            case 5:
                // Reverse of case 4: alpha is 1 minus the fraction, the scroll is evaluated from 0
                // toward the offsets, and applyProgress gets 1 minus the fraction. At fraction
                // 0.25, alpha and progress are both 0.75.
                float hideFraction = valueAnimator.getAnimatedFraction();
                ScrollFadeController fadeController = (ScrollFadeController) target;
                View contentView = fadeController.content;
                contentView.setAlpha(1.0f - hideFraction);
                View scrollView = fadeController.content;
                int intValue = ((Integer) fadeController.evaluator.evaluate(hideFraction, 0, Integer.valueOf(fadeController.offsetX))).intValue();
                scrollView.scrollTo(intValue, ((Integer) fadeController.evaluator.evaluate(hideFraction, 0, Integer.valueOf(fadeController.offsetY))).intValue());
                ScrollFadeController.applyProgress(fadeController, 1.0f - hideFraction);
                return;
            case 6:
                // Here the animated value must be an Integer, as ValueAnimator.ofInt produces.
                CollapsingToolbarAccess.setScrimAlpha((CollapsingToolbarLayout) target, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 7:
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Every dot gets the same progress for its start and end fractions, plus an eased
                // fraction from InterpolatorSet.lerp. Each dot invalidates itself, and the view
                // then schedules one redraw for the next animation frame.
                for (DotDrawable dot : ((DotsView) target).dots) {
                    dot.overshoot = 1.2f;
                    dot.startFraction = progress;
                    dot.endFraction = progress;
                    dot.easedFraction = InterpolatorSet.lerp(0.0f, 1.0f, 0.19f, 1.0f, progress);
                    dot.invalidateSelf();
                }
                ViewCompat.postInvalidateOnAnimation((DotsView) target);
                return;
            case 8:
                float interpolation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // ShapedDrawable.of may return null, in which case the frame is skipped.
                ShapedDrawable shapedDrawable = ShapedDrawable.of(BottomSheetAccess.shapeDrawable((BottomSheetBehavior) target));
                if (shapedDrawable != null) {
                    ShapeState shapeState = shapedDrawable.state;
                    // The drawable is marked dirty and redrawn only when the interpolation
                    // actually changes.
                    if (shapeState.interpolation != interpolation) {
                        shapeState.interpolation = interpolation;
                        shapedDrawable.dirty = true;
                        shapedDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((TabLayout) target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
        }
    }
}
