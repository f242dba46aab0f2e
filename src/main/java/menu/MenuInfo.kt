package menu

import androidx.appcompat.view.menu.MenuBuilder

/** One shown menu of a cascading popup (appcompat's CascadingMenuInfo is package-private). */
class MenuInfo(@JvmField val menu: MenuBuilder)
