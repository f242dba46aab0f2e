package ui.colorpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaletteBinding
import app.binding.SlideBinding
import app.data.PresetColorStore
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView

/**
 * The colour picker's deferred pieces; kind picks one: 3 inflates the palette into [second]
 * (context [first]), 5 the slide block likewise, 4 adds the palette's current colour as a preset
 * ([first] the palette, [second] its page adapter) and saves the presets.
 */
class BindingFactory<T>(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> T {

    /**
     * The cast to T is unchecked, so a T that does not match kind fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (kind) {
            3 -> PaletteBinding.inflate(LayoutInflater.from(first as Context), second as ViewGroup)
            5 -> SlideBinding.inflate(LayoutInflater.from(first as Context), second as ViewGroup)
            else -> {
                val palette = first as ColorPaletteView
                val adapter = second as ColorAdapter
                val presets = ColorPaletteView.presetColorsOf(palette)
                val preset = PresetColor(ColorPaletteView.selectedColorOf(palette))
                // The add cell stays last, so the new preset goes just before it.
                presets.add(presets.indexOf(AddItem).takeIf { it >= 0 } ?: presets.size, preset)
                adapter.selectedColor = preset
                // The adapter gets one page holding a copy of the presets.
                adapter.setList(listOf(presets.toList()))
                // Only PresetColor entries are saved, so the add cell never reaches the store.
                PresetColorStore.save(presets.filterIsInstance<PresetColor>())
                Unit
            }
        } as T
    }
}
