package app.style

/** Size of a divider or gap, in pixels. */
class GapSize {
    /**
     * Both start at 0, so a new instance means no gap.
     */
    var width = 0
    var height = 0
}
