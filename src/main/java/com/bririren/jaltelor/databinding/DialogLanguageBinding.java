/*
 * Binds the dialog_language layout. bind requires a list and a close button under the root and
 * checks them in that order, throwing on the first one that is absent. inflate builds the root
 * from the layout, optionally adds it to a parent and binds it, and getRoot returns that root.
 */
package com.bririren.jaltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bririren.jaltelor.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the dialog_language layout. */
public final class DialogLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final ImageView closeView;

    public DialogLanguageBinding(LinearLayout rootView, RecyclerView recyclerView, ImageView closeView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static DialogLanguageBinding bind(View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            // This throws before the close button is looked up, so a layout lacking both views
            // reports only the list.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.closeView;
        ImageView closeView = view.findViewById(id);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new DialogLanguageBinding((LinearLayout) view, recyclerView, closeView);
    }

    public static DialogLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so inflate returns the layout root that bind expects. The
        // addView below then attaches it, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.dialog_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
