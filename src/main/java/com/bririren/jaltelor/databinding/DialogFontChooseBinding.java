/*
 * Binds the dialog_font_choose layout. bind looks up the close button and the list under the given
 * root, and fails on the first one absent. inflate creates the root from the layout, optionally
 * adds it to a parent and binds it. The same LinearLayout serves as both rootView and contentView.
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

/** Holds the views of the dialog_font_choose layout. */
public final class DialogFontChooseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView closeView;
    /**
     * bind passes rootView here as well, so the two fields hold one object.
     */
    public final LinearLayout contentView;
    public final RecyclerView recyclerView;

    public DialogFontChooseBinding(LinearLayout rootView, ImageView closeView, LinearLayout contentView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static DialogFontChooseBinding bind(View view) {
        int id = R.id.closeView;
        ImageView closeView = view.findViewById(id);
        if (closeView != null) {
            // The list is looked up only once the close button is found, and either miss falls
            // through to the single throw below.
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                // The root is the content view itself.
                return new DialogFontChooseBinding((LinearLayout) view, closeView, (LinearLayout) view, recyclerView);
            }
        }
        // Reached with id still holding the ID of whichever lookup returned null. For example, it
        // holds R.id.recyclerView when only the list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogFontChooseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so inflate returns the layout root rather than the parent.
        // attachToParent true requires a non-null viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.dialog_font_choose, viewGroup, false);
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
