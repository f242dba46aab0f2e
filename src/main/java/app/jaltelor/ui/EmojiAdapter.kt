/*
 * Lists emojis split into groups by divider rows. Each position's view type is its layout
 * resource, and the holder factory inflates that type directly as a layout, so dividers and emoji
 * tiles get different views.
 */
package app.jaltelor.ui

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.R
import com.bririren.jaltelor.bean.EmojiInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LedEmojiItemBinding
import emoji.EmojiDivider
import quickadapter.ItemAdapter

class EmojiAdapter(layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    // Divider items match no branch, so their inflated layout is left as it is.
    when(item) {
      is EmojiInfo -> {
        val binding = LedEmojiItemBinding.bind(vh.itemView)
        binding.emojiView.text = item.emoji
      }
    }
  }

  override fun getDefItemViewType(position: Int): Int {
    return when(data[position]) {
      is EmojiDivider -> R.layout.emoji_gorup_divider
      else -> R.layout.item_led_emoji
    }
  }

  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val v = LayoutInflater.from(parent.context).inflate(
        viewType,
        parent,
        false)

    return createBaseViewHolder(v)
  }
}
