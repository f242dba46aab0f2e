package kc

import androidx.recyclerview.widget.GridLayoutManager
import popup.PopupListAdapter

/** Span sizes of a PopupListAdapter in a grid: headers and footers take a whole row. */
class SpanSizeCallback(@JvmField val adapter: PopupListAdapter) {
    fun getSpanSize(layoutManager: GridLayoutManager, oldLookup: GridLayoutManager.SpanSizeLookup, position: Int): Int {
        val viewType = adapter.getItemViewType(position)
        // A view type registered as a header or footer fills the whole row. Every other type keeps
        // the previous lookup's span.
        if (adapter.headers.get(viewType) != null || adapter.footers.get(viewType) != null) {
            return layoutManager.spanCount
        }
        return oldLookup.getSpanSize(position)
    }
}
