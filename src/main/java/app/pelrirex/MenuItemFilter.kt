/*
 * Predicate true only for MenuItemView instances; null and anything else give false.
 */
package app.pelrirex

import com.bririren.widget.chipnavigation.view.MenuItemView

object MenuItemFilter : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        return item is MenuItemView
    }
}
