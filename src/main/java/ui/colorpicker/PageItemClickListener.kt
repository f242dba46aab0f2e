package ui.colorpicker

import android.view.View
import com.bririren.jaltelor.widget.colorpicker.ColorPageView

class PageItemClickListener(
    val adapter: ColorPageAdapter,
    val colorPageView: ColorPageView,
) : y5.a_2 {
    override fun f(
        baseAdapter: x5.b_2,
        view: View,
        position: Int,
    ) {
        // Add items and preset items go to separate callbacks. If a callback is null, the click
        // does nothing.
        val colorItem = adapter.d[position] as ColorItem
        if (colorItem is AddItem) {
            colorPageView.addAction?.invoke()
        }
        if (colorItem is PresetColor) {
            colorPageView.selectedAction?.invoke(colorItem)
        }
    }
}
