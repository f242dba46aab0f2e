package ui.drawable;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Ignores selection requests with negative indices instead of passing them on.
 */
public final class SafeInputConnection extends InputConnectionWrapper {

    public SafeInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public final boolean setSelection(int start, int end) {
        // A negative start or end is reported as handled and never reaches the wrapped connection.
        if (start < 0 || end < 0) return true;
        else return super.setSelection(start, end);
    }

}
