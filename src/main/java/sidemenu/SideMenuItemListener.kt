package sidemenu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.ui.drawer.SideMenuHandler
import com.bririren.jaltelor.MainActivity
import com.google.android.material.navigation.NavigationView

/**
 * The drawer's item listener: holds the activity the items act on and hands each selected item to
 * SideMenuHandler, which runs it and closes the drawer.
 */
class SideMenuItemListener(val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Looked up on each selection, so the activity's current binding is the one used.
        val navigationView = activity.binding.navMain
        // A new handler for every selection; NavigationView's menu is a MenuBuilder, so the cast
        // holds.
        return SideMenuHandler(navigationView, this).onMenuItemSelected(navigationView.menu as MenuBuilder, item)
    }
}
