/*
 * For kind 0, setUp clears the end layout's long-click listener in three places: the stored field,
 * the icon button, and through IconHelper. Any other kind leaves setUp with nothing to do.
 */
package app.textfield.internal;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleEndIconDelegate extends IconDelegate {
    public final int kind;

    public PasswordToggleEndIconDelegate(TrailingIconLayout endLayout, int kind) {
        super(endLayout);
        this.kind = kind;
    }

    @Override
    public void setUp() {
        switch (kind) {
            case 0:
                TrailingIconLayout endLayout = this.endLayout;
                endLayout.iconLongClickListener = null;
                CheckableImageButton checkableImageButton = endLayout.iconButton;
                checkableImageButton.setOnLongClickListener(null);
                IconHelper.setIconOnLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
