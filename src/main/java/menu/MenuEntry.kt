package menu

/** A menu's item. */
typealias MenuEntry = android.view.MenuItem
