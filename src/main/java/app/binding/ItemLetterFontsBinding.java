/*
 * Wraps a font-list row layout as a typed view binding. The row's root is a ConstraintLayout
 * holding a check image and a font name label. inflate builds the row, attaches it to a parent
 * only if asked, and hands it to bind. bind looks up both children and throws with the missing
 * view's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.video.ColorUtils;

import com.bririren.jaltelor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLetterFontsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView checkView;
    public final TextView fontNameView;

    public ItemLetterFontsBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.checkView = imageView;
        this.fontNameView = textView;
    }

    /**
     * Casts the given root to ConstraintLayout, so binding any other kind of root view fails with
     * a ClassCastException.
     */
    public static ItemLetterFontsBinding bind(View view) {
        int id = R.id.checkView;
        ImageView imageView = (ImageView) ColorUtils.findViewById(id, view);
        if (imageView != null) {
            id = R.id.fontNameView;
            TextView textView = (TextView) ColorUtils.findViewById(id, view);
            if (textView != null) {
                return new ItemLetterFontsBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // id still holds the last id tried, so the message names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemLetterFontsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemLetterFontsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The row is inflated detached and added by hand, so the returned binding's root is the
        // row itself rather than the parent; passing true with a null parent throws at addView.
        View inflate = layoutInflater.inflate(R.layout.item_letter_fonts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
