package ui.colorpicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.style.GridSpacing

/**
 * Even gaps between the cells of a grid, sized by [ColorPickerMode.SIZE_SETTER]; with edge spacing
 * the outer cells get the edge gap on their outer sides.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    private val size = GridSpacing().also { ColorPickerMode.SIZE_SETTER.invoke(it) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so its offsets are left as given.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val spacing = if (size.hasSpacing) size.spacing else 0
        val edge = size.edgeSpacing
        // Each column gives up the same share of the row's gaps, so all cells keep one width.
        val total = edge * 2 + spacing * (spanCount - 1)
        // With 3 columns, edge 8 and spacing 4, total is 24 and share 8. Left and right come out
        // as 8/0, 4/4 and 0/8, so every cell gives up 8.
        val share = total / spanCount
        outRect.left = edge + column * spacing - column * share
        outRect.right = share - outRect.left
        // Only the first row gets a top edge, and every row, the last included, gets spacing
        // below.
        outRect.top = if (position < spanCount) edge else 0
        outRect.bottom = spacing
    }
}
