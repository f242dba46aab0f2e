package app.jaltelor.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.bririren.jaltelor.MainActivity
import emoji.EmojiDivider

/** In the emoji grid an emoji group divider takes the whole row; each emoji takes one cell. */
class MainSpanSizeLookup(private val activity: MainActivity) : GridLayoutManager.SpanSizeLookup() {
    /**
     * getOrNull means a position past the data gets one cell instead of throwing.
     */
    override fun getSpanSize(position: Int): Int =
        if (activity.emojiAdapter.data.getOrNull(position) is EmojiDivider) activity.gridLayoutManager.spanCount else 1
}
