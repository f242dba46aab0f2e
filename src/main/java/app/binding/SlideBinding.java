/*
 * Binds the red, green and blue channel block of the colour editor, each channel being a text
 * input, a label and a ColorOpacitySeekBar. inflate adds the layout into a required parent and
 * binds that parent, so rootView is the caller's container. bind checks all nine child views,
 * walking blue, green, then red, each as input, label, seek bar. It returns a binding holding only
 * the inputs and seek bars.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.video.ColorUtils;

import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.colorpicker.ColorOpacitySeekBar;

import androidx.viewbinding.ViewBinding;

public final class SlideBinding implements ViewBinding {
    public final View rootView;
    /**
     * Fields are kept in blue, green, red order, matching the constructor's parameter order;
     * swapping arguments would silently cross channels since the types repeat.
     */
    public final EditText blueInputView;
    public final ColorOpacitySeekBar blueSeekBar;
    public final EditText greenInputView;
    public final ColorOpacitySeekBar greenSeekBar;
    public final EditText redInputView;
    public final ColorOpacitySeekBar redSeekBar;

    public SlideBinding(View view, EditText editText, ColorOpacitySeekBar colorOpacitySeekBar, EditText editText2, ColorOpacitySeekBar colorOpacitySeekBar2, EditText editText3, ColorOpacitySeekBar colorOpacitySeekBar3) {
        this.rootView = view;
        this.blueInputView = editText;
        this.blueSeekBar = colorOpacitySeekBar;
        this.greenInputView = editText2;
        this.greenSeekBar = colorOpacitySeekBar2;
        this.redInputView = editText3;
        this.redSeekBar = colorOpacitySeekBar3;
    }

    /**
     * The first missing view stops the search, and the nesting order decides which one is
     * reported.
     */
    public static SlideBinding bind(View view) {
        int id = R.id.blueInputView;
        EditText editText = (EditText) ColorUtils.findViewById(id, view);
        if (editText != null) {
            // The label views are required to exist, so a layout without them fails here, but they
            // are not stored in the binding.
            id = R.id.blueLabelView;
            TextView textView = (TextView) ColorUtils.findViewById(id, view);
            if (textView != null) {
                id = R.id.blueSeekBar;
                ColorOpacitySeekBar colorOpacitySeekBar = (ColorOpacitySeekBar) ColorUtils.findViewById(id, view);
                if (colorOpacitySeekBar != null) {
                    id = R.id.greenInputView;
                    EditText editText2 = (EditText) ColorUtils.findViewById(id, view);
                    if (editText2 != null) {
                        id = R.id.greenLabelView;
                        TextView textView2 = (TextView) ColorUtils.findViewById(id, view);
                        if (textView2 != null) {
                            id = R.id.greenSeekBar;
                            ColorOpacitySeekBar colorOpacitySeekBar2 = (ColorOpacitySeekBar) ColorUtils.findViewById(id, view);
                            if (colorOpacitySeekBar2 != null) {
                                id = R.id.redInputView;
                                EditText editText3 = (EditText) ColorUtils.findViewById(id, view);
                                if (editText3 != null) {
                                    id = R.id.redLabelView;
                                    TextView textView3 = (TextView) ColorUtils.findViewById(id, view);
                                    if (textView3 != null) {
                                        id = R.id.redSeekBar;
                                        ColorOpacitySeekBar colorOpacitySeekBar3 = (ColorOpacitySeekBar) ColorUtils.findViewById(id, view);
                                        if (colorOpacitySeekBar3 != null) {
                                            return new SlideBinding(view, editText, colorOpacitySeekBar, editText2, colorOpacitySeekBar2, editText3, colorOpacitySeekBar3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id was updated just before each lookup, so the message names the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The parent must be non-null because the layout is always inflated into it; bind then
     * searches the parent for the nine children.
     */
    public static SlideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_color_slide_block, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
