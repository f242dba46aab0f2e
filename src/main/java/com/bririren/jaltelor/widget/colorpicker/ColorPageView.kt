package com.bririren.jaltelor.widget.colorpicker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.lifecycle.s0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bf.AddActionListener
import bf.ItemActionListener
import ke.GridSpacingDecoration
import od.ColorDefaults
import od.ColorPageAdapter
import od.ColorsCallback
import od.PresetColor

/**
 * Grid of preset colour swatches, five per row.
 */
class ColorPageView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val selectedDrawable: GradientDrawable by lazy {
        ColorDefaults.selectedDrawableFactory()
    }

    private val colorAdapter: ColorPageAdapter by lazy(s0_2(this, 8))

    private var selectionListener: ColorsCallback? = null

    private var selectedAction: ItemActionListener? = null
    private var addAction: AddActionListener? = null
    private var deleteAction: ItemActionListener? = null

    init {
        layoutManager = GridLayoutManager(context, 5)
        adapter = colorAdapter
        addItemDecoration(GridSpacingDecoration())
    }

    /**
     * Replaces the adapter's list; the listener is kept only for later selection callbacks.
     */
    fun setColors(dataSet: List<PresetColor>, listener: ColorsCallback?) {
        colorAdapter.setList(dataSet)
        selectionListener = listener
    }

    fun setAddAction(action: AddActionListener) {
        addAction = action
    }

    fun setDeleteAction(action: ItemActionListener) {
        deleteAction = action
    }

    fun setSelectedAction(action: ItemActionListener) {
        selectedAction = action
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
