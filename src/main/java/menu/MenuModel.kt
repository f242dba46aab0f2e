package menu

/** appcompat's MenuBuilder. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
