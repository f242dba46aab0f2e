/*
 * Shows each background color as a swatch tile. Each bind recomputes the check mark's visibility
 * from the activity's chosen colors, so a redraw after that set changes updates the tiles.
 */
package app.jaltelor.ui

import action.ItemClickAction
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import app.binding.LedColorPickerItemBinding
import quickadapter.ItemAdapter

/**
 * The check mark follows bgColors, and a click is routed to ItemClickAction kind 9.
 */
class BackgroundColorAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    // Items must be Int colors; any other type fails the cast.
    val color = item as Int
    val binding = LedColorPickerItemBinding.bind(vh.itemView)
    binding.colorView.setImageDrawable(ColorDrawable(color))
    binding.checkView.visibility = if(activity.bgColors.contains(color)) View.VISIBLE else View.GONE
  }

  init {
    onItemClickListener = ItemClickAction(9, this, activity)
  }

}
