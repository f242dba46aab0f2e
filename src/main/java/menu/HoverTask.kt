package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemListener

/**
 * Runs when the pointer has stayed on an item: the menu shown after the hovered one closes, and an
 * enabled item with a sub-menu opens it, the hovered menu staying open.
 */
class HoverTask(
    @JvmField val listener: MenuItemListener,
    @JvmField val nextInfo: MenuInfo?,
    @JvmField val item: MenuItem?,
    @JvmField val menu: MenuBuilder?,
) : Runnable {
    override fun run() {
        // The next menu closes even when the item opens nothing, and false leaves the outer menus
        // open.
        nextInfo?.menu?.close(false)
        // Disabled items and items without a sub-menu only close the next menu.
        if (item != null && item.isEnabled && item.hasSubMenu()) {
            menu?.performItemAction(item, FLAG_KEEP_OPEN_ON_SUBMENU_OPENED)
        }
    }

    companion object {
        /** The flag appcompat's cascading popup performs the item with (the platform keeps it hidden). */
        const val FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4
    }
}
