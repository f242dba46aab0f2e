package app.textfield.internal;

import android.text.Editable;
import android.view.View;

/**
 * Click on the clear-text icon: empties the owner's edit text and refreshes the end icon's drawable
 * state. Does nothing before an edit text is attached.
 */
public final class ClearTextClickListener implements View.OnClickListener {
    /**
     * Stored at construction. onClick does not read it.
     */
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    public ClearTextClickListener(ClearTextEndIconDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Before attachEditText there is no field to clear.
        if (owner.editText == null) {
            return;
        }
        Editable text = owner.editText.getText();
        if (text != null) {
            text.clear();
        }
        // Refreshed after clearing so the end icon's drawable state matches the emptied field.
        owner.textInputLayout.refreshEndIconDrawableState();
    }
}
