package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog and the listener told when it is dismissed (DispatchRunnable kind 15). */
public final class DialogHost {
    public final Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    /**
     * Both are kept as given. This does not attach the listener to the dialog.
     */
    public DialogHost(Dialog dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
