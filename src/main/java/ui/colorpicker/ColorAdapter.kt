/*
 * Binds each page of the color picker, where every item is a whole list of colors shown by one
 * page view. Each page gets the shared selection and add, select and delete callbacks tied to the
 * palette and this adapter.
 */
package ui.colorpicker

import app.binding.ColorPageItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import quickadapter.ItemAdapter

class ColorAdapter(
    val paletteView: ColorPaletteView,
    layoutResId: Int,
) :
    ItemAdapter(layoutResId) {
    /**
     * The select callback sets this and then redraws every page, so all pages show the same
     * selection.
     */
    var selectedColor: PresetColor? = null

    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val colorList = item as List<ColorItem>
        val binding = ColorPageItemBinding.bind(holder.itemView)
        val colorPageView = binding.root
        colorPageView.setColors(colorList, selectedColor)
        colorPageView.addAction = BindingFactory(4, paletteView, this)
        colorPageView.selectedAction = ColorPaletteActions(paletteView, this, 0)
        colorPageView.deleteAction = ColorPaletteActions(paletteView, this, 1)
    }
}
