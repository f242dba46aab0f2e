package ui.colorpicker

/** One cell of a preset page: a saved colour, or the cell that adds the current colour. */
sealed class ColorItem

/** A saved preset colour (ARGB int). */
data class PresetColor(val color: Int) : ColorItem()

/** The "add" cell, always last on the page. */
object AddItem : ColorItem()
