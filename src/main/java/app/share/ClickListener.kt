package app.share

import android.view.View
import kc.ItemViewHolder
import popup.PopupListAdapter

/**
 * Click on a list popup's item (kind 1, the one kind built here): the adapter's item listener hears
 * it with the item's position less the headers.
 */
class ClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val holder: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = target as PopupListAdapter
        val viewHolder = holder as ItemViewHolder
        // Headers are subtracted so the first non-header item is 0. With 2 headers, adapter
        // position 5 is reported as 3. With no listener set, the click is dropped.
        adapter.extraHolder?.onItemClick(v, viewHolder, viewHolder.adapterPosition - adapter.headers.size())
    }
}
