package app.divider

import app.layout.LayoutDirections

/**
 * A list's grid as its dividers see it: lines (rows of a vertical grid, columns of a horizontal
 * one) of up to spanCount cells. orientation is the list's, 1 vertical as in LinearLayoutManager.
 */
class DividerGrid(
    @JvmField val spanCount: Int,
    @JvmField val orientation: Int,
    @JvmField val layoutDirection: LayoutDirections,
    @JvmField val linesCount: Int,
)
