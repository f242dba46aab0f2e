package ui.colorpicker

import c4.q_2
import c4.w_2
import com.bririren.jaltelor.R
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import kotlin.jvm.internal.Lambda

class ColorFactory(
    private val paletteView: ColorPaletteView,
    private val mode: Int,
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Mode 0 builds the page adapter and 1 builds a tab listener. Anything else builds a w_2
        // that holds two groups.
        return when (mode) {
            0 -> ColorAdapter(paletteView, R.layout.item_color_page)
            1 -> TabSelectListener(paletteView)
            else -> {
                // Both groups add gridTab, spectraTab and slideTab in the same order. They differ
                // only in the argument to c4.g.
                val group: q_2 = c4.g(2)
                val palette = paletteView
                group.b(ColorPaletteView.bindingOf(palette).gridTab)
                group.b(ColorPaletteView.bindingOf(palette).spectraTab)
                group.b(ColorPaletteView.bindingOf(palette).slideTab)
                val group2: q_2 = c4.g(1)
                group2.b(ColorPaletteView.bindingOf(palette).gridTab)
                group2.b(ColorPaletteView.bindingOf(palette).spectraTab)
                group2.b(ColorPaletteView.bindingOf(palette).slideTab)
                val transitions = w_2()
                transitions.J(group)
                transitions.J(group2)
                transitions
            }
        }
    }
}
