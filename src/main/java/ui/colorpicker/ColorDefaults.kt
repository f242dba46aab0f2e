/*
 * Supplies two defaults chosen by mode. Mode 0 makes an oval drawable with a 3 dp stroke, and any
 * other mode parses the saved preset colors into a new mutable list of PresetColor items.
 */
package ui.colorpicker

import android.graphics.drawable.GradientDrawable
import app.settings.AppSettings
import app.video.VideoUtils
import kotlin.jvm.internal.Lambda

class ColorDefaults(
    private val mode: Int,
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val shape = GradientDrawable()
                shape.setShape(GradientDrawable.OVAL)
                shape.setStroke(VideoUtils.dpToPx(3f), -0x1)
                shape
            }
            else -> {
                // For example, a saved value "16711680, 255" yields two PresetColor entries in
                // that order; a piece that is not an integer makes toInt throw.
                val list = ArrayList<ColorItem>()
                // Saved preset colors are stored as ", "-separated integers
                val list2: List<ColorItem> =
                    AppSettings.presetColors.split(", ").map { PresetColor(it.toInt()) }
                list.addAll(list2)
                list
            }
        }
    }

    companion object {
        @JvmField
        val SHAPE_FACTORY = ColorDefaults(0)

        @JvmField
        val COLORS_FACTORY = ColorDefaults(1)
    }
}
