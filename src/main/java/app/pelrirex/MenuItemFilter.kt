package app.pelrirex

import app.functions.ItemActionListener
import com.bririren.widget.chipnavigation.view.MenuItemView

object MenuItemFilter : ItemActionListener {
    /**
     * Returns false for null and for every type other than MenuItemView.
     */
    override fun invoke(item: Any?): Boolean {
        return item is MenuItemView
    }
}
