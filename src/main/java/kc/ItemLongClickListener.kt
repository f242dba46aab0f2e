package kc

import android.view.View
import popup.PopupListAdapter

/** Long click on an item: reported to the adapter's item listener; false when none is set. */
class ItemLongClickListener(@JvmField val adapter: PopupListAdapter, @JvmField val holder: ItemViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val listener = adapter.extraHolder ?: return false
        // adapterPosition is NO_POSITION (-1) while the item is being removed or before layout.
        return listener.onItemLongClick(v, holder, holder.adapterPosition)
    }
}
