/*
 * Binds the item_effect layout: a thumbnail, a circular loading indicator and a selected mark
 * inside a FrameLayout root. inflate creates the layout without attaching it, adds it to viewGroup
 * only when attachToParent is true, and passes the root to bind, which fetches the three children
 * in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.video.ColorUtils;
import com.bririren.jaltelor.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the item_effect layout. */
public final class EffectItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView thumbImage;
    public final CircularProgressIndicator loadingView;
    public final ImageView selectedMark;

    public EffectItemBinding(FrameLayout rootView, ImageView thumbImage, CircularProgressIndicator loadingView, ImageView selectedMark) {
        this.rootView = rootView;
        this.thumbImage = thumbImage;
        this.loadingView = loadingView;
        this.selectedMark = selectedMark;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static EffectItemBinding bind(View view) {
        int id = R.id.thumbImage;
        // If loadingView and selectedMark are both absent, the message names loadingView and
        // selectedMark is never looked up.
        ImageView thumbImage = (ImageView) ColorUtils.findViewById(id, view);
        if (thumbImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.loadingView;
        CircularProgressIndicator loadingView = (CircularProgressIndicator) ColorUtils.findViewById(id, view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.selectedMark;
        ImageView selectedMark = (ImageView) ColorUtils.findViewById(id, view);
        if (selectedMark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Each cast assumes the layout's view types; a mismatch throws ClassCastException.
        return new EffectItemBinding((FrameLayout) view, thumbImage, loadingView, selectedMark);
    }

    public static EffectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate's return value the new item rather than the parent, while
        // viewGroup still supplies layout params; with attachToParent true, a null viewGroup
        // throws.
        View root = layoutInflater.inflate(R.layout.item_effect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
