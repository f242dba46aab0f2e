/*
 * Swaps the palette view's picker panes on tab selection, animating the change with the palette's
 * own transition.
 */
package ui.colorpicker

import android.view.View
import androidx.transition.TransitionManager
import com.bririren.jaltelor.widget.colorpicker.ColorPaletteView
import com.bririren.widget.tabLayout.OnTabSelectListener

/** Shows the picker of the chosen palette tab (0 grid, 1 spectrum, 2 slide) and hides the others. */
class TabSelectListener(private val paletteView: ColorPaletteView) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        val binding = ColorPaletteView.bindingOf(paletteView)
        // Called before the visibility changes so the transition records the old layout; after
        // them, nothing would animate.
        TransitionManager.beginDelayedTransition(paletteView, ColorPaletteView.viewTransitionOf(paletteView))
        // A position outside 0 to 2 hides all three pickers.
        binding.gridPickerView.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.spectrumPickerView.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.slidePickerView.visibility = if (position == 2) View.VISIBLE else View.GONE
    }
}
