package f

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The action-menu side of appcompat's AppCompatDelegateImpl (package-private in appcompat):
 * window the activity's window; checkCloseActionMenu closes the action menu, telling the window's callback once.
 */
class ActionMenuCloser(@JvmField val window: Window) {
    private var closingActionMenu = false

    fun checkCloseActionMenu(menu: MenuBuilder) {
        // The window callback can close the menu again, which calls back in here. The flag makes
        // that nested call return, so the callback is told once.
        if (closingActionMenu) {
            return
        }
        closingActionMenu = true
        window.callback?.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu)
        closingActionMenu = false
    }

    companion object {
        /** appcompat's window feature id of its action bar. */
        const val FEATURE_SUPPORT_ACTION_BAR = 108
    }
}
