/*
 * Shows the colors of one page as cells, using different layouts for preset colors and for the add
 * cell. getDefItemViewType picks the layout for each position, and onCreateDefViewHolder inflates
 * it. Taps and long presses on cells go to PageItemClickListener, which calls back into the page's
 * actions.
 */
package ui.colorpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ColorItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.R
import com.bririren.jaltelor.widget.colorpicker.ColorPageView
import quickadapter.ItemAdapter

class ColorPageAdapter(
    val colorPageView: ColorPageView,
    layoutResId: Int,
) :
    ItemAdapter(layoutResId) {
    init {
        // The click and long-click slots each get their own listener, built over the same adapter
        // and page.
        setOnItemClickListener(PageItemClickListener(this, colorPageView))
        setOnItemLongClickListener(PageItemClickListener(this, colorPageView))
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val colorItem = item as ColorItem
        // Only presets are bound here; the add cell keeps its layout as inflated.
        if (colorItem is PresetColor) {
            val binding = ColorItemBinding.bind(holder.itemView)
            binding.colorView.setBackgroundColor(colorItem.color)
            val selectDrawable = ColorPageView.selectedDrawableOf(colorPageView)
            binding.selectView.setImageDrawable(selectDrawable)
            // The check mark shows only on the item equal to the page's selectionListener; every
            // other preset cell hides it with GONE.
            binding.selectView.setVisibility(if (colorPageView.selectionListener == colorItem) View.VISIBLE else View.GONE)
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateDefViewHolder can inflate
     * viewType directly.
     */
    override fun getDefItemViewType(position: Int): Int {
        val colorItem = data[position] as ColorItem
        return when (colorItem) {
            is PresetColor -> R.layout.item_color
            is AddItem -> R.layout.item_color_add
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return createBaseViewHolder(view)
    }
}
