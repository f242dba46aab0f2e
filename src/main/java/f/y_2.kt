package f

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The action-menu side of appcompat's AppCompatDelegateImpl (package-private in appcompat):
 * u the activity's window; q closes the action menu, telling the window's callback once.
 */
class y_2(@JvmField val u: Window) {
    private var closingActionMenu = false

    fun q(menu: MenuBuilder) {
        if (closingActionMenu) {
            return
        }
        closingActionMenu = true
        u.callback?.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu)
        closingActionMenu = false
    }

    companion object {
        /** appcompat's window feature id of its action bar. */
        const val FEATURE_SUPPORT_ACTION_BAR = 108
    }
}
