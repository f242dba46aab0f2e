package menu

/** One shown menu of a cascading popup (appcompat's CascadingMenuInfo is package-private). */
class MenuInfo(@JvmField val menu: MenuModel)
