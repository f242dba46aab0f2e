package app.style

/** Gaps of a grid, in pixels: [spacing] between cells (used when [hasSpacing]) and [edgeSpacing] around them. */
class GridSpacing {
    /**
     * A new instance has every gap at 0 and hasSpacing off, so it adds no space.
     */
    var spacing = 0
    var hasSpacing = false
    var edgeSpacing = 0
}
