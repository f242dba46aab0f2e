/*
 * Binds the dialog_color_picker layout. bind finds the required palette view under a layout root
 * and wraps it together with that root. inflate builds the root from the layout first and then
 * binds it, and getRoot hands that root back.
 */
package com.bririren.jaltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.video.ColorUtils;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the dialog_color_picker layout. */
public final class DialogColorPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ColorPaletteView pickerView;

    public DialogColorPickerBinding(LinearLayout rootView, ColorPaletteView pickerView) {
        this.rootView = rootView;
        this.pickerView = pickerView;
    }

    public static DialogColorPickerBinding bind(View view) {
        int id = R.id.pickerView;
        ColorPaletteView pickerView = (ColorPaletteView) ColorUtils.findViewById(id, view);
        if (pickerView == null) {
            // If the lookup gives null, this throws with the ID's resource name instead of
            // building a binding with a null palette.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root itself is cast, so a layout whose root is not a LinearLayout throws
        // ClassCastException here.
        return new DialogColorPickerBinding((LinearLayout) view, pickerView);
    }

    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs, while
        // viewGroup still supplies the layout params. Attaching then happens by hand.
        View root = layoutInflater.inflate(R.layout.dialog_color_picker, viewGroup, false);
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
