package ui.colorpicker

/** Told the colour (ARGB int) each time a picker's colour changes. */
fun interface ColorChangeListener {
    /**
     * color is an ARGB int, with alpha in its top byte.
     */
    fun onColorChanged(color: Int)
}
