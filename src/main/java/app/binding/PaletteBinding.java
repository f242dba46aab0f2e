/*
 * Gives typed access to the colour palette panel's seven required child views. These are a colour
 * list, two ColorPickerView instances (grid and spectrum), a FrameLayout holding the pickers, a
 * preview image, a slide picker and a segment tab bar. inflate adds the palette layout straight
 * into a caller-supplied parent and then binds that parent. The parent therefore becomes rootView,
 * not a separate layout root. bind looks the children up one at a time and gives up at the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.video.ColorUtils;

import com.bririren.jaltelor.R;
import com.bririren.jaltelor.widget.colorpicker.ColorPickerView;
import com.bririren.jaltelor.widget.colorpicker.ColorSlideView;
import com.bririren.widget.tabLayout.SegmentTabLayout;

import androidx.viewbinding.ViewBinding;

public final class PaletteBinding implements ViewBinding {
    /**
     * The container passed to bind, which after inflate is the caller's parent view.
     */
    public final View rootView;
    public final RecyclerView colorRecycler;
    /**
     * gridPickerView and spectrumPickerView share a type and differ only by the id they are found
     * under.
     */
    public final ColorPickerView gridPickerView;
    public final FrameLayout pickerView;
    public final ImageFilterView previewView;
    public final ColorSlideView slidePickerView;
    public final ColorPickerView spectrumPickerView;
    public final SegmentTabLayout tabLayout;

    public PaletteBinding(View view, RecyclerView recyclerView, ColorPickerView colorPickerView, FrameLayout frameLayout, ImageFilterView imageFilterView, ColorSlideView colorSlideView, ColorPickerView colorPickerView2, SegmentTabLayout segmentTabLayout) {
        this.rootView = view;
        this.colorRecycler = recyclerView;
        this.gridPickerView = colorPickerView;
        this.pickerView = frameLayout;
        this.previewView = imageFilterView;
        this.slidePickerView = colorSlideView;
        this.spectrumPickerView = colorPickerView2;
        this.tabLayout = segmentTabLayout;
    }

    /**
     * Each lookup runs only if the previous one succeeded, in the order colorRecycler,
     * gridPickerView, pickerView, previewView, slidePickerView, spectrumPickerView, tabLayout. All
     * seven must be present for a binding to be returned.
     */
    public static PaletteBinding bind(View view) {
        int id = R.id.colorRecycler;
        RecyclerView recyclerView = (RecyclerView) ColorUtils.findViewById(id, view);
        if (recyclerView != null) {
            id = R.id.gridPickerView;
            ColorPickerView colorPickerView = (ColorPickerView) ColorUtils.findViewById(id, view);
            if (colorPickerView != null) {
                id = R.id.pickerView;
                FrameLayout frameLayout = (FrameLayout) ColorUtils.findViewById(id, view);
                if (frameLayout != null) {
                    id = R.id.previewView;
                    ImageFilterView imageFilterView = (ImageFilterView) ColorUtils.findViewById(id, view);
                    if (imageFilterView != null) {
                        id = R.id.slidePickerView;
                        ColorSlideView colorSlideView = (ColorSlideView) ColorUtils.findViewById(id, view);
                        if (colorSlideView != null) {
                            id = R.id.spectrumPickerView;
                            ColorPickerView colorPickerView2 = (ColorPickerView) ColorUtils.findViewById(id, view);
                            if (colorPickerView2 != null) {
                                id = R.id.tabLayout;
                                SegmentTabLayout segmentTabLayout = (SegmentTabLayout) ColorUtils.findViewById(id, view);
                                if (segmentTabLayout != null) {
                                    return new PaletteBinding(view, recyclerView, colorPickerView, frameLayout, imageFilterView, colorSlideView, colorPickerView2, segmentTabLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; id was reassigned just before it, so the message names
        // exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent is rejected up front because this layout is always attached to it; the
     * inflated views end up as children of viewGroup.
     */
    public static PaletteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_color_palette, viewGroup);
            // Binds the parent rather than the inflate result, since the children are looked up
            // beneath the container they were added to.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
