package app.layout

/**
 * The directions a list lays out its items in: horizontal 1 is left to right and 2 right to left;
 * vertical 1 is top to bottom and 2 bottom to top.
 */
class LayoutDirections(@JvmField val horizontal: Int, @JvmField val vertical: Int) {
    companion object {
        /**
         * Only horizontal decides this; the vertical direction never makes a layout right to left.
         */
        @JvmStatic
        fun isRtl(directions: LayoutDirections): Boolean = directions.horizontal == 2
    }
}
