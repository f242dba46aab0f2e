package k

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** appcompat's MenuPresenter.Callback under its R8 name: a the menu closing, l a sub-menu opening. */
interface a0_2 : MenuPresenter.Callback {
    fun a(menu: MenuBuilder, closing: Boolean)

    fun l(menu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = a(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = l(subMenu)
}
