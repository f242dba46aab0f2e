package app.textfield.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Static helpers for text-field icon buttons.
 */
public final class IconHelper {

    private IconHelper() {
    }

    /**
     * Sets the long-click listener, then makes the icon focusable, clickable and important for
     * accessibility only when it has a click or long-click listener.
     */
    public static void setIconOnLongClickListener(CheckableImageButton iconView, View.OnLongClickListener listener) {
        iconView.setOnLongClickListener(listener);
        // Clickability comes from a click listener already set on the icon, so set the click
        // listener before calling this.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = listener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        // An icon with neither listener is hidden from accessibility services and cannot take
        // focus.
        ViewCompat.setImportantForAccessibility(iconView, focusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
