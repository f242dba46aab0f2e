package ui.colorpicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.style.GapSize

/** A gap, sized by [ColorPickerMode.STYLE_SETTER], after every item of a horizontal list but the last. */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * The gap size is read once, when the decoration is made.
     */
    private val style = GapSize().also { ColorPickerMode.STYLE_SETTER.invoke(it) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The last item and a removed view get no gap. With no adapter, count is 0 and no item
        // gets one.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = style.width
        }
    }
}
