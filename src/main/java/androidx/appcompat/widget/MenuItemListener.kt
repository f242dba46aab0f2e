package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuEntry
import menu.MenuModel

/**
 * appcompat's MenuItemHoverListener under the names MultiTypeDelegate implements: the pointer
 * entering or leaving an item of a menu.
 */
interface MenuItemListener : MenuItemHoverListener {
    fun onMenuItemEnter(menu: MenuModel?, item: MenuEntry?)

    fun onMenuItemExit(menu: MenuModel?, item: MenuEntry?)

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) = onMenuItemEnter(menu, item)

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) = onMenuItemExit(menu, item)
}
