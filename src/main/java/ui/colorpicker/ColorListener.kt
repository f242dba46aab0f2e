package ui.colorpicker

/** Told the soft keyboard's height each time it changes; 0 or less means it closed. */
interface ColorListener {
    /**
     * Treat any height of 0 or below as closed, not only 0.
     */
    fun onKeyboardHeightChanged(keyboardHeight: Int)
}
