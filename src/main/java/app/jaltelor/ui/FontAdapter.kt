package app.jaltelor.ui

import action.ItemClickAction
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import app.binding.ItemLetterFontsBinding
import letter.LetterFormatter
import letter.LetterInfo
import quickadapter.ItemAdapter

class FontAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    val d = item as LetterInfo
    val b = ItemLetterFontsBinding.bind(vh.itemView)
    b.checkView.visibility = if(activity.textStyle == d) View.VISIBLE else View.GONE
    // Empty input previews as "Stylish Text". Otherwise only the first 50 characters are formatted
    // for each row.
    val text = activity.getInputText().let {
      if(it.isEmpty()) "Stylish Text"
      else it.take(50)
    }
    b.fontNameView.text = LetterFormatter.format(text, d)
  }

  init {
    onItemClickListener = ItemClickAction(11, this, activity)
  }

}
