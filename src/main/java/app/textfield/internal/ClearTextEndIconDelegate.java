/*
 * Shows a clear-text end icon only while the attached edit text holds text and either it or the
 * icon has focus. setUp builds a show set, which scales from 0.8 to 1.0 while fading in, and a
 * hide fade-out. animateToVisibility switches between the two, and the VisibilityAnimatorListener
 * instances flip the layout's shown flag at the start of the show and the end of the hide. setUp
 * must run before any visibility change, because animateToVisibility uses both animator fields
 * directly. A suffix changes who drives visibility: without one, refreshVisibility reacts to focus
 * and text; with one, only onSuffixToggled does.
 */
package app.textfield.internal;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.R$drawable;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

import runners.ActionRunnable;

public final class ClearTextEndIconDelegate extends IconDelegate {
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator linearInterpolator;
    public final int longDuration;
    public final ClearTextClickListener clickListener = new ClearTextClickListener(this, 0);
    /**
     * Both listeners are created once. This same focus listener is returned for the edit text and
     * for the icon, so focus moving between the two goes through one handler.
     */
    public final IconFocusListener focusChangeListener = new IconFocusListener(this, 0);
    public AnimatorSet showAnimatorSet;
    public final int shortDuration;

    public ClearTextEndIconDelegate(TrailingIconLayout endLayout) {
        super(endLayout);
        Context context = endLayout.getContext();
        // Durations are read from the theme's motion attribute, with fallbacks of 100 ms for the
        // fades and 150 ms for the scale when the theme leaves it unset.
        this.shortDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 100);
        this.longDuration = MotionUtils.resolveThemeDuration(endLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(endLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(endLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void refreshVisibility() {
        // While a suffix is set, onSuffixToggled drives visibility instead, so focus and text
        // changes are ignored here.
        if (endLayout.suffix != null) {
            return;
        }
        animateToVisibility(hasTextAndFocus());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R$drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, without animation, so a field that already has focused text
        // shows the icon at once.
        textInputLayout.setEndIconVisible(hasTextAndFocus());
    }

    @Override
    public final void onSuffixToggled(boolean visible) {
        if (endLayout.suffix == null) {
            return;
        }
        animateToVisibility(visible);
    }

    @Override
    public final void setUp() {
        // Show set: scale and alpha animators started together, the scale on the emphasized curve
        // over longDuration and the alpha linear over shortDuration. The hide animator runs alpha
        // from 1 to 0. Both must exist before animateToVisibility is first called.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration(this.longDuration);
        scaleAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(this.linearInterpolator);
        fadeInAnimator.setDuration(this.shortDuration);
        fadeInAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.showAnimatorSet.addListener(new VisibilityAnimatorListener(this, 0));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(this.linearInterpolator);
        fadeOutAnimator.setDuration(this.shortDuration);
        fadeOutAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 0));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new VisibilityAnimatorListener(this, 1));
    }

    @Override
    public final void scheduleRefresh() {
        EditText editText = this.editText;
        if (editText != null) {
            // The refresh is posted to the edit text's message queue rather than run inline; with
            // no edit text attached, nothing is scheduled.
            editText.post(new ActionRunnable(this, 3));
        }
    }

    public final void animateToVisibility(boolean visible) {
        // snap is true when the icon's shown flag already matches the target. The animation is
        // then started and ended at once, which jumps to the final alpha and scale and still fires
        // the listener callbacks.
        boolean snap;
        if (endLayout.isIconShown() == visible) {
            snap = true;
        } else {
            snap = false;
        }
        if (visible) {
            // A show that is already running is left alone, so repeated calls don't restart it
            // from scale 0.8.
            if (this.showAnimatorSet.isRunning()) {
                return;
            }
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (snap) {
                this.showAnimatorSet.end();
                return;
            }
            return;
        }
        // The show set is cancelled before the fade-out starts so the two animators don't both
        // write alpha; the icon is marked hidden only when the fade ends.
        this.showAnimatorSet.cancel();
        this.hideAnimator.start();
        if (snap) {
            this.hideAnimator.end();
        }
    }

    public final boolean hasTextAndFocus() {
        EditText editText = this.editText;
        // False with no edit text, with neither the edit text nor the icon focused, or with empty
        // text; a focused field holding "a" gives true.
        if (editText == null || (!editText.hasFocus() && !endIconView.hasFocus()) || this.editText.getText().length() <= 0) {
            return false;
        }
        return true;
    }
}
