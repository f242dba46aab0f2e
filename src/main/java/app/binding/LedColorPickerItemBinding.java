/*
 * Binds the item_led_color_picker layout, a FrameLayout holding two ImageViews, the colour and its
 * check mark. bind fetches colorView, then checkView, and throws NullPointerException naming the
 * first absent one; both inflate overloads end in bind, and the one-argument form builds a
 * detached item.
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

/** Holds the views of the item_led_color_picker layout. */
public final class LedColorPickerItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView colorView;
    public final ImageView checkView;

    public LedColorPickerItemBinding(FrameLayout rootView, ImageView colorView, ImageView checkView) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.checkView = checkView;
    }

    /** Each lookup first stores its ID in id, so the exception names the first view that is missing. */
    public static LedColorPickerItemBinding bind(View view) {
        int id = R.id.colorView;
        // Unlike item_color, colorView must be an ImageView here, or the cast throws
        // ClassCastException.
        ImageView colorView = (ImageView) ColorUtils.findViewById(id, view);
        if (colorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.checkView;
        ImageView checkView = (ImageView) ColorUtils.findViewById(id, view);
        if (checkView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new LedColorPickerItemBinding((FrameLayout) view, colorView, checkView);
    }

    public static LedColorPickerItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the item takes no layout params from a parent and is added
        // nowhere; the caller attaches it.
        return inflate(layoutInflater, null, false);
    }

    public static LedColorPickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_led_color_picker, viewGroup, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null viewGroup then throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
