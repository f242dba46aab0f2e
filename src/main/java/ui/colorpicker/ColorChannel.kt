package ui.colorpicker

/** The RGB channel a [com.bririren.jaltelor.widget.colorpicker.ColorOpacitySeekBar] edits. */
enum class ColorChannel {
    /**
     * Reordering these entries changes their ordinals.
     */
    RED,
    GREEN,
    BLUE,
}
