package kc

import androidx.recyclerview.widget.GridLayoutManager

/** The grid's span lookup while a PopupListAdapter is attached: asks d_2, which falls back to old. */
class f_2(
    @JvmField val callback: d_2,
    @JvmField val layoutManager: GridLayoutManager,
    @JvmField val old: GridLayoutManager.SpanSizeLookup,
    @JvmField val kind: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = callback.getSpanSize(layoutManager, old, position)
}
