/*
 * Combines a paged row of preset colors, a three-tab strip and three pickers (grid, spectrum,
 * slide), all feeding one preview and one outward listener. Each picker callback paints the
 * preview, forwards the color to onColorChangeListener, then stores it in selectedColor.
 * setSelectedColor goes the other way, pushing one color into every picker and the preview.
 * Binding, adapter, presets, tab listener and transition are lazy, so each is built on first use;
 * the companion accessors expose the private ones.
 */
package com.bririren.jaltelor.widget.colorpicker

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.transition.TransitionSet
import com.bririren.jaltelor.R
import app.binding.PaletteBinding
import ui.colorpicker.AddItem
import ui.colorpicker.BindingFactory
import ui.colorpicker.ColorAdapter
import ui.colorpicker.ColorDefaults
import ui.colorpicker.ColorFactory
import ui.colorpicker.ColorItem
import ui.colorpicker.ColorPickerMode
import ui.colorpicker.TabSelectListener
import ui.colorpicker.ItemSpacingDecoration
import ui.colorpicker.ColorChangeListener
import app.launcher.ResourceUtils

class ColorPaletteView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: PaletteBinding by lazy(
        BindingFactory(
            3,
            context,
            this
        )
    )
    private val colorAdapter: ColorAdapter by lazy {
        ColorFactory(
            this,
            0
        )() as ColorAdapter
    }
    @Suppress("UNCHECKED_CAST")
    private val presetColors: MutableList<ColorItem> by lazy {
        // The unchecked cast assumes the factory returns a mutable list of ColorItem, since init
        // appends to it.
        ColorDefaults.COLORS_FACTORY() as MutableList<ColorItem>
    }
    private val onTabSelectListener: TabSelectListener by lazy {
        ColorFactory(
            this,
            1
        )() as TabSelectListener
    }
    private val viewTransition: TransitionSet by lazy {
        ColorFactory(
            this,
            2
        )() as TransitionSet
    }
    /**
     * This is called on every picker change and stays NOOP_SETTER until setOnColorChangeListener
     * replaces it.
     */
    internal var onColorChangeListener: (Int) -> Any? =
        ColorPickerMode.NOOP_SETTER
    private var selectedColor = 0
    private var currentTab = 1

    init {
        // The value 1 is RecyclerView.TOUCH_SLOP_PAGING, the slop meant for paged content, which
        // matches the snap helper.
        binding.colorRecycler.setScrollingTouchSlop(1)
        PagerSnapHelper().attachToRecyclerView(binding.colorRecycler)
        binding.colorRecycler.setAdapter(colorAdapter)
        // The add cell is appended after the factory presets, so it is always the last item
        // shown.
        presetColors.add(AddItem)
        // The adapter gets one page holding a copy of the presets, so later changes to
        // presetColors reach it only through another setList call.
        colorAdapter.setList(listOf(presetColors.toList()))
        binding.colorRecycler.addItemDecoration(ItemSpacingDecoration())
        binding.tabLayout.setTabData(
            arrayOf(
                ResourceUtils.getStringOrEmpty(R.string.grid),
                ResourceUtils.getStringOrEmpty(R.string.spectra),
                ResourceUtils.getStringOrEmpty(R.string.slide)
            ))
        binding.tabLayout.setOnTabSelectListener(onTabSelectListener)
        binding.gridPickerView.colorListeners.add(ColorChangeListener { color ->
            binding.previewView.setBackgroundColor(color)
            // selectedColor is written after the listener returns, so selectedColorOf read inside
            // the listener still gives the previous color.
            onColorChangeListener.invoke(color)
            selectedColor = color
        })
        binding.spectrumPickerView.colorListeners.add(ColorChangeListener { color ->
            binding.previewView.setBackgroundColor(color)
            onColorChangeListener.invoke(color)
            selectedColor = color
        })
        binding.slidePickerView.setOnColorChangeListener { color ->
            binding.previewView.setBackgroundColor(color)
            onColorChangeListener.invoke(color)
            selectedColor = color
        }
    }

    fun setOnColorChangeListener(listener: (Int) -> Any?) {
        onColorChangeListener = listener
    }

    fun setSelectedColor(color: Int) {
        // This method does not call onColorChangeListener itself.
        selectedColor = color
        binding.gridPickerView.setSelectedColor(color)
        binding.spectrumPickerView.setSelectedColor(color)
        binding.slidePickerView.setSelectedColor(color)
        binding.previewView.setBackgroundColor(color)
    }

    companion object {
        @JvmStatic
        fun bindingOf(palette: ColorPaletteView): PaletteBinding = palette.binding

        @JvmStatic
        fun presetColorsOf(palette: ColorPaletteView): MutableList<ColorItem> = palette.presetColors

        @JvmStatic
        fun viewTransitionOf(palette: ColorPaletteView): TransitionSet = palette.viewTransition

        @JvmStatic
        fun selectedColorOf(palette: ColorPaletteView): Int = palette.selectedColor
    }
}
