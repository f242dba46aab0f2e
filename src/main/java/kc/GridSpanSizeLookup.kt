package kc

import androidx.recyclerview.widget.GridLayoutManager

/** The grid's span lookup while a PopupListAdapter is attached: asks SpanSizeCallback, which falls back to old. */
class GridSpanSizeLookup(
    @JvmField val callback: SpanSizeCallback,
    @JvmField val layoutManager: GridLayoutManager,
    @JvmField val old: GridLayoutManager.SpanSizeLookup,
    @JvmField val kind: Int
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Called for each position during layout. Items that are not headers or footers get the span
     * that old gives.
     */
    override fun getSpanSize(position: Int): Int = callback.getSpanSize(layoutManager, old, position)
}
