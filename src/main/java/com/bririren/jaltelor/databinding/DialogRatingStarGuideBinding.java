/*
 * Binds the dialog_rating_star_guide layout. bind looks up five required views under the root in a
 * fixed order: description, rating bar, content layout, rate button and feedback text. It wraps
 * them with the root, and fails on the first view that is absent. inflate builds the root from the
 * layout, optionally adds it to a parent and binds it, and getRoot returns that root.
 */
package com.bririren.jaltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.bririren.jaltelor.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the dialog_rating_star_guide layout. */
public final class DialogRatingStarGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView descView;
    public final RatingBar ratingBar;
    public final LinearLayout contentLayout;
    public final Button rateButton;
    public final TextView feedbackView;

    public DialogRatingStarGuideBinding(LinearLayout rootView, TextView descView, RatingBar ratingBar, LinearLayout contentLayout, Button rateButton, TextView feedbackView) {
        this.rootView = rootView;
        this.descView = descView;
        this.ratingBar = ratingBar;
        this.contentLayout = contentLayout;
        this.rateButton = rateButton;
        this.feedbackView = feedbackView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static DialogRatingStarGuideBinding bind(View view) {
        // The lookups run in the order of the constructor's parameters. Reordering them changes
        // which ID is reported when a layout lacks several views.
        int id = R.id.descView;
        TextView descView = view.findViewById(id);
        if (descView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ratingBar;
        RatingBar ratingBar = view.findViewById(id);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.contentLayout;
        LinearLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rateButton;
        Button rateButton = view.findViewById(id);
        if (rateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reaching this lookup means the first four views were all found.
        id = R.id.feedbackView;
        TextView feedbackView = view.findViewById(id);
        if (feedbackView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException here.
        return new DialogRatingStarGuideBinding((LinearLayout) view, descView, ratingBar, contentLayout, rateButton, feedbackView);
    }

    public static DialogRatingStarGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false, so the call yields the layout root rather than viewGroup,
        // while viewGroup still supplies the layout params. attachToParent true needs a non-null
        // viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.dialog_rating_star_guide, viewGroup, false);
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
