package app.textfield.internal;

import android.view.View;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The start of a TextInputLayout as its accessibility node needs it: the prefix text (labelView)
 * and the start icon (iconView). Material keeps its start layout private; both views are found
 * through the layout's public API.
 */
public final class LeadingIconLayout {
    public final View labelView;
    public final View iconView;

    public LeadingIconLayout(TextInputLayout layout) {
        labelView = layout.getPrefixTextView();
        // Found by id in the layout's tree; null when no view with that id is there.
        iconView = layout.findViewById(R.id.text_input_start_icon);
    }
}
