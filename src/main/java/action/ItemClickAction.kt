package action

import android.view.View
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import com.bririren.jaltelor.bean.EmojiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import letter.LetterInfo
import app.settings.AppSettings

/**
 * Taps on the main screen's lists; kind picks the list: 6 text colour, 7 edge colour, 8 emoji,
 * 9 background colour, 10 video effect, 11 letter style, 12 image effect.
 */
class ItemClickAction(
    private val kind: Int,
    private val adapter: BaseQuickAdapter<*, *>,
    private val activity: MainActivity
) : OnItemClickListener, OnItemChildClickListener {

    /** A tap on a child view of an item acts as a tap on the item. */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onItemClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each branch casts the item to the type its list holds, so a kind paired with the wrong
        // adapter throws ClassCastException.
        val item = adapter.getItem(position)
        // Any kind not listed does nothing.
        when (kind) {
            6 -> activity.toggleTextColor(item as Int)
            7 -> activity.toggleEdgeColor(item as Int)
            // An emoji goes into the text in place of the selection (or at the cursor) and first
            // into the recents; a group divider does nothing.
            8 -> if (item is EmojiInfo) {
                val input = activity.binding.inputTextView
                // The selection ends can come in either order and are -1 with no selection. min
                // and max order them, and -1 becomes 0, so the emoji then goes at the start.
                val start = minOf(input.selectionStart, input.selectionEnd).coerceAtLeast(0)
                val end = maxOf(input.selectionStart, input.selectionEnd).coerceAtLeast(0)
                input.editableText.replace(start, end, item.emoji)
                activity.viewModel.addRecentEmoji(item.emoji)
            }
            9 -> activity.toggleBgColor(item as Int)
            10 -> activity.selectMediaEffect(item as EffectInfo)
            // The picked style is marked and saved, and the preview shows the text in it.
            11 -> {
                activity.textStyle = item as LetterInfo
                // The position is saved, not the style, so the saved choice depends on the list's
                // order.
                AppSettings.letterIndex = position
                activity.updateTextPreview(activity.getInputText())
            }
            12 -> activity.selectTextEffect(item as EffectInfo)
        }
    }
}
