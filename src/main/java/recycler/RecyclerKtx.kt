package recycler

import androidx.recyclerview.widget.RecyclerView

/** Adds the decoration once: a decoration already on the list is not added again. */
fun RecyclerView.applyItemDecoration(decoration: RecyclerView.ItemDecoration) {
    for (i in 0 until itemDecorationCount) {
        // Decorations are compared by identity, so an equal but distinct decoration is still
        // added.
        if (getItemDecorationAt(i) === decoration) return
    }
    addItemDecoration(decoration)
}
