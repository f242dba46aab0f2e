package app.textfield.internal;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * End part of a text field: holds the end icon button, its long-click listener and the suffix text.
 */
public class TrailingIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton iconButton;
    public View.OnLongClickListener iconLongClickListener;
    public CharSequence suffix;

    public TrailingIconLayout(TextInputLayout textInputLayout) {
        // The row takes the text field's context, so the icon button it creates gets the same
        // theme.
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.iconButton = new CheckableImageButton(getContext());
        // The icon button is the only child added here.
        addView(iconButton);
    }

    /**
     * True while the end icon button is visible.
     */
    public boolean isIconShown() {
        return iconButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the end icon button, or removes it from the layout flow when hidden.
     */
    public void setIconShown(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        iconButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
