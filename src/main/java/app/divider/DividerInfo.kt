package app.divider

/**
 * One divider of a grid, at origin (originX, originY) in cell units; orientation 1 is a vertical
 * divider (it separates cells side by side), 0 a horizontal one.
 */
class DividerInfo(
    @JvmField val originX: Int,
    @JvmField val originY: Int,
    @JvmField val orientation: Int,
    @JvmField val grid: DividerGrid,
) {
    /** A divider between lines runs across the grid's orientation; the others sit between cells of a line. */
    private fun separatesLines(): Boolean = orientation != grid.orientation

    /**
     * Lines are rows when the grid is vertical, so originY counts them; otherwise originX does.
     */
    private fun lineIndex(): Int = if (grid.orientation == 1) originY else originX

    /**
     * The divider's place within its line. For example, in a vertical grid with spanCount 3, a
     * divider with originX 3 is the end divider.
     */
    private fun cellIndex(): Int = if (grid.orientation == 1) originX else originY

    /** The divider before the first line. */
    fun isFirstDivider(): Boolean = separatesLines() && lineIndex() == 0

    /** The divider after the last line. */
    fun isLastDivider(): Boolean = separatesLines() && lineIndex() == grid.linesCount

    /** The divider before a line's first cell. */
    fun isStartDivider(): Boolean = !separatesLines() && cellIndex() == 0

    /** The divider after a line's last possible cell. */
    fun isEndDivider(): Boolean = !separatesLines() && cellIndex() == grid.spanCount
}
