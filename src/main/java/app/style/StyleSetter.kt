package app.style

/** Size of a divider or gap, in pixels. */
class StyleSetter {
    var width = 0
    var height = 0
}
