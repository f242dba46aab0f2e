/*
 * Binds the item_color layout's swatch and selection mark: inflate creates the layout detached,
 * adds it to viewGroup only when asked, and hands the root to bind, which fetches each child
 * through ColorUtils.findViewById and throws before building anything if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.video.ColorUtils;
import com.bririren.jaltelor.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the item_color layout: the swatch and its selection mark. */
public final class ColorItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View colorView;
    public final ImageView selectView;

    public ColorItemBinding(FrameLayout rootView, View colorView, ImageView selectView) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.selectView = selectView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static ColorItemBinding bind(View view) {
        int id = R.id.colorView;
        View colorView = ColorUtils.findViewById(id, view);
        if (colorView == null) {
            // getResourceName turns the numeric ID into its full resource name, so the message
            // ends in colorView rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.selectView;
        ImageView selectView = (ImageView) ColorUtils.findViewById(id, view);
        if (selectView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ColorItemBinding((FrameLayout) view, colorView, selectView);
    }

    public static ColorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With false, inflate returns the item itself rather than the parent, and viewGroup still
        // supplies its layout params.
        View root = layoutInflater.inflate(R.layout.item_color, viewGroup, false);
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
