package menu

import android.os.Handler

/**
 * A popup that shows sub-menus beside their menus (appcompat's CascadingMenuPopup is
 * package-private): the handler hover tasks are posted on and the menus shown, outermost first.
 */
class CascadingPopup(@JvmField val handler: Handler) {
    /**
     * Outermost first, so the last entry is the innermost shown menu.
     */
    @JvmField
    val shownMenus: MutableList<MenuInfo> = ArrayList()
}
