/*
 * Binds the views of the dialog_common_await layout into one holder. inflate builds the layout and
 * passes its root to bind, which looks up the progress bar and the text view by id and throws if
 * either is absent. The constructor stores the three views as given, and getRoot returns the
 * layout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.video.ColorUtils;
import com.bririren.common.R;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonAwaitBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final TextView awaitText;

    public DialogCommonAwaitBinding(ConstraintLayout rootView, ProgressBar progressBar,
                                    TextView awaitText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.awaitText = awaitText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogCommonAwaitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonAwaitBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The layout is always inflated unattached so the root can be passed to bind. When
        // attachToParent is true it is added afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_common_await, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonAwaitBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves the labelled block and reaches the shared throw, with id still
        // set to the view that was not found. A missing progress bar ends the block normally and
        // reaches the same throw.
        missingId:
        {
            id = R.id.pb;
            ProgressBar progressBar = (ProgressBar) ColorUtils.findChildViewById(id, rootView);
            if (progressBar != null) {
                id = R.id.tv_await;
                TextView awaitText = (TextView) ColorUtils.findChildViewById(id, rootView);
                if (awaitText != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    return new DialogCommonAwaitBinding((ConstraintLayout) rootView, progressBar,
                            awaitText);
                }
                break missingId;
            }
        }
        // Turns the numeric id into its resource name so the message names the missing view, such
        // as the tv_await entry, instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
