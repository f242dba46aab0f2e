/*
 * Base of the text-field end-icon delegates. The constructor copies the owning TextInputLayout and
 * the end icon button out of the given TrailingIconLayout, so subclasses can reach both without
 * going through endLayout. The hooks and getters below are the points a subclass overrides.
 */
package app.textfield.internal;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the end-icon delegates. Every hook does nothing and every getter returns 0 or null until
 * a subclass overrides it.
 */
public abstract class IconDelegate {
    public final TextInputLayout textInputLayout;
    public final TrailingIconLayout endLayout;
    public final CheckableImageButton endIconView;

    /**
     * endLayout must already be built, because its textInputLayout and iconButton are read here.
     * Both are final there, so the copies kept here stay in step with it.
     */
    public IconDelegate(TrailingIconLayout endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.endLayout = endLayout;
        this.endIconView = endLayout.iconButton;
    }

    public void setUp() {
    }

    public void scheduleRefresh() {
    }

    public void refreshVisibility() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public void attachEditText(EditText editText) {
    }

    public void onSuffixToggled(boolean visible) {
    }
}
