package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/**
 * appcompat's MenuItemHoverListener under the names MultiTypeDelegate implements: the pointer
 * entering or leaving an item of a menu.
 */
interface MenuItemListener : MenuItemHoverListener {
    fun onMenuItemEnter(menu: MenuBuilder?, item: MenuItem?)

    fun onMenuItemExit(menu: MenuBuilder?, item: MenuItem?)

    /**
     * The hover callbacks forward to the enter and exit names, so an implementer overrides only
     * those two.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) = onMenuItemEnter(menu, item)

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) = onMenuItemExit(menu, item)
}
