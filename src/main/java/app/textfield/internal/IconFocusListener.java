package app.textfield.internal;

import android.view.View;

/**
 * Focus change on the edit text or on the clear-text icon: animates the icon toward the visibility
 * hasTextAndFocus gives.
 */
public final class IconFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    public IconFocusListener(ClearTextEndIconDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus and the view are ignored: the delegate's own text-and-focus check decides, so
        // either view gives the same answer.
        owner.animateToVisibility(owner.hasTextAndFocus());
    }
}
