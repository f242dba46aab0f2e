package com.bririren.jaltelor.widget.colorpicker

import ae.BindingFactory
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.f0_2
import bf.ItemActionListener
import c4.ViewTransition
import com.bririren.jaltelor.R
import app.binding.PaletteBinding
import od.ColorAdapter
import od.ColorDefaults
import od.ColorFactory
import od.ColorPickerMode
import od.DefaultPreset
import od.PresetColor
import od.TabSelectListener
import ke.ItemSpacingDecoration
import qd.ColorChangeListener
import re.ListUtils
import app.launcher.ResourceUtils

/**
 * Hosts three pickers switched by tabs, plus a preview; any picker change updates the preview,
 * forwards to the listener and records selectedColor.
 */
class ColorPaletteView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: PaletteBinding by lazy(
        BindingFactory(
            3,
            context,
            this
        )
    )
    private val colorAdapter: ColorAdapter by lazy(
        ColorFactory(
            this,
            0
        )
    )
    private val presetColors: MutableList<PresetColor> by lazy {
        ColorDefaults.presetColorsFactory()
    }
    private val onTabSelectListener: TabSelectListener by lazy(
        ColorFactory(
            this,
            1
        )
    )
    private val viewTransition: ViewTransition by lazy(
        ColorFactory(
            this,
            2
        )
    )
    private var onColorChangeListener: ItemActionListener =
        ColorPickerMode.DEFAULT_LISTENER
    private var selectedColor = 0
    /**
     * Initial tab index; the tab labels are grid, spectra, slide in that order.
     */
    private var currentTab = 1

    init {
        // A slide of one pixel makes the colour list respond to even small drags.
        binding.b.setScrollingTouchSlop(1)
        f0_2().a(binding.b)
        binding.b.setAdapter(colorAdapter)
        // DefaultPreset is appended after the factory presets, so it is always the last item
        // shown.
        presetColors.add(DefaultPreset)
        colorAdapter.setList(ListUtils.toList(presetColors))
        binding.b.addItemDecoration(ItemSpacingDecoration())
        binding.h.setTabData(
            arrayOf(
                ResourceUtils.getStringOrEmpty(R.string.grid),
                ResourceUtils.getStringOrEmpty(R.string.spectra),
                ResourceUtils.getStringOrEmpty(R.string.slide)
            ))
        binding.h.setOnTabSelectListener(onTabSelectListener)
        // The three change handlers are identical so every picker keeps the preview and
        // selectedColor in step.
        binding.c.colorListeners.add(ColorChangeListener { color ->
            binding.e.setBackgroundColor(color)
            onColorChangeListener.invoke(color)
            selectedColor = color
        })
        binding.g.colorListeners.add(ColorChangeListener { color ->
            binding.e.setBackgroundColor(color)
            onColorChangeListener.invoke(color)
            selectedColor = color
        })
        binding.f.setOnColorChangeListener { color ->
            binding.e.setBackgroundColor(color)
            onColorChangeListener.invoke(color)
            selectedColor = color
        }
    }

    fun setOnColorChangeListener(listener: ItemActionListener) {
        onColorChangeListener = listener
    }

    /**
     * Pushes the colour to all three pickers and the preview without calling
     * onColorChangeListener.
     */
    fun setSelectedColor(color: Int) {
        selectedColor = color
        binding.c.setSelectedColor(color)
        binding.g.setSelectedColor(color)
        binding.f.setSelectedColor(color)
        binding.e.setBackgroundColor(color)
    }
}
