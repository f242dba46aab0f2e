/*
 * Lays out a list of ColorItem entries as a five-column grid, with the adapter built lazily and
 * attached during init. setColors swaps the adapter's list and the selection listener together.
 * The three action callbacks and the selection drawable are only stored here; the internal fields
 * and the companion accessor are how they are reached.
 */
package com.bririren.jaltelor.widget.colorpicker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.lifecycle.LazyInitializer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririren.jaltelor.R
import ui.colorpicker.ColorDefaults
import ui.colorpicker.ColorItem
import ui.colorpicker.ColorPageAdapter
import ui.colorpicker.GridSpacingDecoration
import ui.colorpicker.PresetColor

class ColorPageView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val selectedDrawable: GradientDrawable by lazy {
        ColorDefaults.SHAPE_FACTORY() as GradientDrawable
    }

    private val colorAdapter: ColorPageAdapter by lazy(LazyInitializer(this, 8))

    internal var selectionListener: PresetColor? = null

    internal var selectedAction: ((Any?) -> Any?)? = null
    internal var addAction: (() -> Any?)? = null
    internal var deleteAction: ((Any?) -> Any?)? = null

    init {
        layoutManager = GridLayoutManager(context, 5)
        // Reading colorAdapter here creates it through LazyInitializer, so the adapter exists once
        // construction ends.
        adapter = colorAdapter
        addItemDecoration(GridSpacingDecoration())
    }

    fun setColors(dataSet: List<ColorItem>, listener: PresetColor?) {
        colorAdapter.setList(dataSet)
        selectionListener = listener
    }

    fun setAddAction(action: () -> Any?) {
        addAction = action
    }

    fun setDeleteAction(action: (Any?) -> Any?) {
        deleteAction = action
    }

    fun setSelectedAction(action: (Any?) -> Any?) {
        selectedAction = action
    }

    companion object {
        @JvmStatic
        fun selectedDrawableOf(view: ColorPageView): GradientDrawable = view.selectedDrawable
    }
}
