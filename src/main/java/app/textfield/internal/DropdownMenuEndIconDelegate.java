package app.textfield.internal;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * End-icon delegate of a dropdown (exposed) menu: the drop-down arrow is iconView, and the field it
 * opens is autoCompleteView once an edit text is attached.
 */
public class DropdownMenuEndIconDelegate extends IconDelegate {
    public final View iconView;
    /**
     * Null until an edit text is attached. iconView is fixed once from the base's endIconView.
     */
    public AutoCompleteTextView autoCompleteView;

    public DropdownMenuEndIconDelegate(TrailingIconLayout endLayout) {
        super(endLayout);
        this.iconView = endIconView;
    }
}
