package ui.colorpicker

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.bririren.jaltelor.R
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import kotlin.jvm.internal.Lambda

class ColorFactory(
    private val paletteView: ColorPaletteView,
    private val mode: Int,
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Mode 0 builds the page adapter and 1 builds a tab listener. Anything else builds a set
        // that holds two groups.
        return when (mode) {
            0 -> ColorAdapter(paletteView, R.layout.item_color_page)
            1 -> TabSelectListener(paletteView)
            else -> {
                // Both groups add gridTab, spectraTab and slideTab in the same order. They differ
                // only in the Fade mode: the first fades out, the second fades in.
                val group: Transition = Fade(Fade.OUT)
                val palette = paletteView
                group.addTarget(ColorPaletteView.bindingOf(palette).gridPickerView)
                group.addTarget(ColorPaletteView.bindingOf(palette).spectrumPickerView)
                group.addTarget(ColorPaletteView.bindingOf(palette).slidePickerView)
                val group2: Transition = Fade(Fade.IN)
                group2.addTarget(ColorPaletteView.bindingOf(palette).gridPickerView)
                group2.addTarget(ColorPaletteView.bindingOf(palette).spectrumPickerView)
                group2.addTarget(ColorPaletteView.bindingOf(palette).slidePickerView)
                val transitions = TransitionSet()
                transitions.addTransition(group)
                transitions.addTransition(group2)
                transitions
            }
        }
    }
}
