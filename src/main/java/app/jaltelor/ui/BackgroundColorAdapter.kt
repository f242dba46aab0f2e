package app.jaltelor.ui

import action.ItemClickAction
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import app.binding.LedColorPickerItemBinding
import quickadapter.ItemAdapter

/**
 * The check mark follows textColors, and a click is routed to ItemClickAction kind 9.
 */
class BackgroundColorAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    val color = item as Int
    val b = LedColorPickerItemBinding.bind(vh.itemView)
    b.colorView.setImageDrawable(ColorDrawable(color))
    // The mark reflects textColors even though this adapter lists background colors.
    b.checkView.visibility = if(activity.textColors.contains(color)) View.VISIBLE else View.GONE
  }

  init {
    onItemClickListener = ItemClickAction(9, this, activity)
  }

}
