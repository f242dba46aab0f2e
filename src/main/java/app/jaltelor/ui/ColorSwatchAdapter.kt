/*
 * Shows each edge color as a swatch tile. Each bind recomputes its check mark from the activity's
 * edgeColors, and clicks go to ItemClickAction kind 7.
 */
package app.jaltelor.ui

import action.ItemClickAction
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import app.binding.LedColorPickerItemBinding
import quickadapter.ItemAdapter

class ColorSwatchAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    // Items must be Int colors; any other type fails the cast.
    val color = item as Int
    val binding = LedColorPickerItemBinding.bind(vh.itemView)
    binding.colorView.setImageDrawable(ColorDrawable(color))
    binding.checkView.visibility = if(activity.edgeColors.contains(color)) View.VISIBLE else View.GONE
  }

  init {
    onItemClickListener = ItemClickAction(7, this, activity)
  }

}
