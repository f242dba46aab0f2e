/*
 * Marks the clear-text icon shown when the show animation starts (kind 0) and hidden when the hide
 * animation ends (kind 1). The icon is therefore visible for the whole fade-in and stays visible
 * until the fade-out completes. Every other callback and kind falls through to the adapter's empty
 * defaults.
 */
package app.textfield.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    public VisibilityAnimatorListener(ClearTextEndIconDelegate owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 1:
                owner.endLayout.setIconShown(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                owner.endLayout.setIconShown(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
