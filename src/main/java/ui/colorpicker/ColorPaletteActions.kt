/*
 * Callbacks from a color page back to the palette, chosen by mode: 0 selects a preset and any
 * other value deletes one. Selecting updates the preview, tells the palette's color listener,
 * records the selection on the adapter and redraws it. Deleting removes the preset from the
 * palette's list, resets the adapter to a single page and saves what remains.
 */
package ui.colorpicker

import app.data.PresetColorStore
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import kotlin.jvm.internal.Lambda

class ColorPaletteActions(
    private val palette: ColorPaletteView,
    private val holder: ColorAdapter,
    private val mode: Int,
) : Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                val color = value as PresetColor
                val preview = ColorPaletteView.bindingOf(palette).previewView
                val colorValue = color.color
                preview.setBackgroundColor(colorValue)
                palette.onColorChangeListener.invoke(colorValue)
                holder.selectedColor = color
                holder.notifyDataSetChanged()
                Unit
            }
            else -> {
                val delete = value as PresetColor
                ColorPaletteView.presetColorsOf(palette).remove(delete)
                // The adapter receives one item, a copy of the whole remaining list shown as one
                // page.
                holder.setList(listOf(ColorPaletteView.presetColorsOf(palette).toList()))
                val colors = ColorPaletteView.presetColorsOf(palette)
                val list = ArrayList<PresetColor>()
                val iterator = colors.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Items that are not PresetColor are left out, so only real colors are saved.
                    if (next is PresetColor) {
                        list.add(next)
                    }
                }
                PresetColorStore.save(list)
                Unit
            }
        }
    }
}
