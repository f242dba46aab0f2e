package app.data

import app.settings.AppSettings
import ui.colorpicker.PresetColor

/** Keeps the colour picker's presets. */
object PresetColorStore {

    /** Saves [colors] as AppSettings.presetColors, in the ", "-separated form ColorDefaults reads. */
    @JvmStatic
    fun save(colors: List<PresetColor>) {
        // Each preset's color is written with toString, and the list order is kept.
        AppSettings.presetColors = colors.joinToString(", ") { it.color.toString() }
    }
}
