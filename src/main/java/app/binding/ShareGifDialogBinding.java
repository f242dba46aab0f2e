/*
 * Binds the dialog_share_gif layout's LinearLayout root and fourteen child views into final
 * fields, so callers reach them without further lookups. bind looks up each child by ID with
 * View.findViewById in a fixed order and throws a NullPointerException naming the first one that
 * is not found, then casts the root. inflate creates the layout without attaching it, adds it to
 * the parent if asked, and then calls bind, so both paths check the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.EdgeLightView;
import com.bririren.jaltelor.widget.JalteLorView;
import com.bririren.widget.roundview.RoundConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the dialog_share_gif layout: the shown preview, the copy drawn into the GIF, and the save and share buttons. */
public final class ShareGifDialogBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ImageView closeView;
    public final RoundConstraintLayout copyContainer;
    /**
     * These are the same widget types as jalteLorView and edgeLightView below. The binding keeps
     * the two pairs as separate fields and does nothing to keep them in step.
     */
    public final JalteLorView copyJalteLorView;
    public final EdgeLightView copyEdgeLightView;
    public final RoundConstraintLayout ledContainer;
    public final ImageView imageEffectView;
    public final JalteLorView jalteLorView;
    public final EdgeLightView edgeLightView;
    /**
     * The save button is a LinearLayout with its own ProgressBar and label. The share fields below
     * follow the same pattern.
     */
    public final LinearLayout saveView;
    public final ProgressBar saveProgressView;
    public final TextView saveTextView;
    public final LinearLayout shareView;
    public final ProgressBar shareProgressView;
    public final TextView shareTextView;

    /**
     * Stores each argument as given with no null checks; views found through bind are never null.
     */
    public ShareGifDialogBinding(LinearLayout rootView, ImageView closeView, RoundConstraintLayout copyContainer, JalteLorView copyJalteLorView, EdgeLightView copyEdgeLightView, RoundConstraintLayout ledContainer, ImageView imageEffectView, JalteLorView jalteLorView, EdgeLightView edgeLightView, LinearLayout saveView, ProgressBar saveProgressView, TextView saveTextView, LinearLayout shareView, ProgressBar shareProgressView, TextView shareTextView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.copyContainer = copyContainer;
        this.copyJalteLorView = copyJalteLorView;
        this.copyEdgeLightView = copyEdgeLightView;
        this.ledContainer = ledContainer;
        this.imageEffectView = imageEffectView;
        this.jalteLorView = jalteLorView;
        this.edgeLightView = edgeLightView;
        this.saveView = saveView;
        this.saveProgressView = saveProgressView;
        this.saveTextView = saveTextView;
        this.shareView = shareView;
        this.shareProgressView = shareProgressView;
        this.shareTextView = shareTextView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static ShareGifDialogBinding bind(View view) {
        // No initial value; each step below assigns id before its lookup, so the message always
        // names the ID that was just looked up.
        int id;
        id = R.id.closeView;
        // findViewById is generic, so the cast to the field's type happens at this assignment. A
        // view with this ID but of another type throws a ClassCastException instead of returning
        // null.
        ImageView closeView = view.findViewById(id);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.copyContainer;
        RoundConstraintLayout copyContainer = view.findViewById(id);
        if (copyContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.copyJalteLorView;
        JalteLorView copyJalteLorView = view.findViewById(id);
        if (copyJalteLorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.copyEdgeLightView;
        EdgeLightView copyEdgeLightView = view.findViewById(id);
        if (copyEdgeLightView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ledContainer;
        RoundConstraintLayout ledContainer = view.findViewById(id);
        if (ledContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imageEffectView;
        ImageView imageEffectView = view.findViewById(id);
        if (imageEffectView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.jalteLorView;
        JalteLorView jalteLorView = view.findViewById(id);
        if (jalteLorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edgeLightView;
        EdgeLightView edgeLightView = view.findViewById(id);
        if (edgeLightView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.saveView;
        LinearLayout saveView = view.findViewById(id);
        if (saveView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.saveProgressView;
        ProgressBar saveProgressView = view.findViewById(id);
        if (saveProgressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.saveTextView;
        TextView saveTextView = view.findViewById(id);
        if (saveTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shareView;
        LinearLayout shareView = view.findViewById(id);
        if (shareView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shareProgressView;
        ProgressBar shareProgressView = view.findViewById(id);
        if (shareProgressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shareTextView;
        TextView shareTextView = view.findViewById(id);
        if (shareTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The arguments must follow the constructor's parameter order. Several fields share a type
        // (two JalteLorViews, two EdgeLightViews, two ProgressBars, two TextViews, two
        // LinearLayouts, two ImageViews), so a swap would still compile and would quietly bind the
        // wrong view.
        return new ShareGifDialogBinding((LinearLayout) view, closeView, copyContainer, copyJalteLorView, copyEdgeLightView, ledContainer, imageEffectView, jalteLorView, edgeLightView, saveView, saveProgressView, saveTextView, shareView, shareProgressView, shareTextView);
    }

    public static ShareGifDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // which is the view bind expects to cast to LinearLayout.
        View root = layoutInflater.inflate(R.layout.dialog_share_gif, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws before bind runs.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same instance on every call; the binding holds no other state.
        return this.rootView;
    }
}
