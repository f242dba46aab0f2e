/*
 * Wraps the item_color_page layout, whose root is itself the ColorPageView, so bind needs no child
 * lookups: it only rejects a null view and casts it. inflate creates the page detached, adds it to
 * viewGroup if asked, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.colorpicker.ColorPageView;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the item_color_page layout: the page is the preset grid itself. */
public final class ColorPageItemBinding implements ViewBinding {
    public final ColorPageView rootView;

    public ColorPageItemBinding(ColorPageView rootView) {
        this.rootView = rootView;
    }

    public static ColorPageItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException here.
        return new ColorPageItemBinding((ColorPageView) view);
    }

    public static ColorPageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_color_page, viewGroup, false);
        // Only with attachToParent true is viewGroup used; a null viewGroup then throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ColorPageView getRoot() {
        return this.rootView;
    }
}
