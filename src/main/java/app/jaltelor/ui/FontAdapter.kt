/*
 * Shows one row per letter style, previewing the current input text formatted in that style. The
 * row whose style equals the activity's textStyle gets a check mark, and clicks go to
 * ItemClickAction kind 11.
 */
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
    val letter = item as LetterInfo
    val binding = ItemLetterFontsBinding.bind(vh.itemView)
    binding.checkView.visibility = if(activity.textStyle == letter) View.VISIBLE else View.GONE
    // Empty input falls back to a placeholder, and longer input is cut to its first 50 characters.
    val text = activity.getInputText().let {
      if(it.isEmpty()) "Stylish Text"
      else it.take(50)
    }
    binding.fontNameView.text = LetterFormatter.format(text, letter)
  }

  init {
    onItemClickListener = ItemClickAction(11, this, activity)
  }

}
