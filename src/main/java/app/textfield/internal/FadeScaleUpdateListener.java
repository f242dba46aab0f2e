/*
 * Applies one animated float to the owner's end icon: kind 0 sets alpha, and any other kind sets X
 * and Y scale to the same value so the icon scales evenly. The animator must produce Float values,
 * as ofFloat does.
 */
package app.textfield.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    public FadeScaleUpdateListener(ClearTextEndIconDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                float alpha = (float) valueAnimator.getAnimatedValue();
                owner.endIconView.setAlpha(alpha);
                return;
            default:
                float scale = (float) valueAnimator.getAnimatedValue();
                View view = owner.endIconView;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
        }
    }
}
