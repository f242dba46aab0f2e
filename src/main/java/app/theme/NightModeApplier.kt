/*
 * Runs as a suspending step in a coroutine scope. When the saved preference follows the system, it
 * brings AppCompat's default night mode into line with the system's. After a short delay it
 * empties the cached color, dimen and drawable values and the LRU cache in ThemeUtils, so later
 * lookups resolve again under the new mode. It then reapplies the theme to the activity's content
 * view and to every view still held in ThemeHolder's weak-reference list. Finally it sets the
 * navigation bar color resolved from the theme.
 */
package app.theme

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.AppPrefs
import com.bririren.theme.ThemeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.drawable.ThemeHolder
import util.ThemeUtils

class NightModeApplier(
    private val activity: ThemeActivity,
    private val configuration: Configuration?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // This AppCompat value is compared with the UiModeManager value below, which works because
        // both classes use the same numbers for no and yes.
        val actualNightMode = AppCompatDelegate.getDefaultNightMode()

        val uiModeManager = activity.getSystemService(UiModeManager::class.java)
        // Without a UiModeManager this falls back to MODE_NIGHT_NO, which has the same value in
        // UiModeManager and AppCompatDelegate.
        val currentNightMode = uiModeManager?.nightMode ?: UiModeManager.MODE_NIGHT_NO

        val nightMode = AppPrefs.nightMode

        // When the app follows the system, copy the system night mode into AppCompat
        if (nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && actualNightMode != currentNightMode) {
            val uiModeManager = activity.getSystemService(UiModeManager::class.java)

            val systemNightMode = uiModeManager?.nightMode ?: UiModeManager.MODE_NIGHT_NO
            // Only a value from this known set is copied. For example, if the system reports
            // MODE_NIGHT_YES while AppCompat holds a different default, setDefaultNightMode
            // switches it to yes.
            if (systemNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM || systemNightMode == UiModeManager.MODE_NIGHT_AUTO || systemNightMode == UiModeManager.MODE_NIGHT_NO || systemNightMode == UiModeManager.MODE_NIGHT_YES || systemNightMode == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
                // Setting the same mode again is skipped, so an unchanged mode does not trigger
                // another configuration pass.
                if (AppCompatDelegate.getDefaultNightMode() != systemNightMode) {
                    AppCompatDelegate.setDefaultNightMode(systemNightMode)
                }

            }

        }

        delay(100)

        // Drop cached theme resources, then re-theme the visible views
        val cache = ThemeUtils.themeCache
        // Only the per-context maps are emptied here; the cache entries themselves stay in place.
        for (entry in cache) {
            val contextResources = entry.value
            if (contextResources != null) {
                contextResources.colorValues?.clear()
                contextResources.dimenValues?.clear()
                contextResources.drawableValues?.clear()
            }
        }
        // The LRU cache is emptied as a whole, so no stale resolved resource survives the mode
        // change.
        ThemeUtils.lruCache.evictAll()

        val foundActivity = ThemeHolder.findActivity(activity)
        if (foundActivity != null) {

            ThemeHolder.applyTheme(
                foundActivity.window.decorView.findViewById(android.R.id.content)
            )


            val localThemeViews = ThemeHolder.themedViews
            val iterator = localThemeViews.iterator()
            // Removing through the iterator keeps the walk over the weak list valid while
            // collected entries are dropped.
            while (iterator.hasNext()) {
                val nextRef = iterator.next()


                val view = nextRef.get()
                if (view == null) {
                    iterator.remove()
                }
                ThemeHolder.applyTheme(view)
            }
        }

        val window = activity.window
        val resolvedNavBarColor = ThemeHolder.resolveColor(activity, android.R.attr.navigationBarColor)

        // The window ignores navigationBarColor unless it draws the system bar backgrounds itself,
        // so this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = resolvedNavBarColor


    }
}
