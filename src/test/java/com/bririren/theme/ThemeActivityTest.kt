/*
 * Robolectric tests of ThemeActivity through a bare subclass showing dialog_common. One checks the
 * widget classes the layout inflates into, and the other switches system night mode on the open
 * screen and checks the same title view turns white.
 */
package com.bririren.theme

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper
import android.widget.TextView
import com.bririren.jaltelor.R
import com.bririren.theme.widgets.ThemeLinearLayout
import com.bririren.theme.widgets.ThemeTextView
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {

    class DialogScreen : ThemeActivity(R.layout.dialog_common)

    @Test
    fun registryWidgetsInflateFromXmlThroughThemeFactory() {
        val activity = Robolectric.buildActivity(DialogScreen::class.java).setup().get()
        /**
         * The layout's views must come back as ThemeTextView and ThemeLinearLayout, not as plain
         * framework classes.
         */
        assertTrue(activity.findViewById<TextView>(R.id.tv_title) is ThemeTextView)
        assertTrue(activity.findViewById<android.view.View>(R.id.bottom_action) is ThemeLinearLayout)
    }

    @Test
    fun systemNightModeSwitchReThemesTheOpenScreen() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // The screen handles uiMode changes itself, so a switch reaches onConfigurationChanged.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = DialogScreen::class.java.name
            packageName = app.packageName
            configChanges = ActivityInfo.CONFIG_UI_MODE
        })
        val controller = Robolectric.buildActivity(DialogScreen::class.java).setup()
        val title = controller.get().findViewById<TextView>(R.id.tv_title)
        assertEquals(0xFF212121.toInt(), title.currentTextColor)

        val night = Configuration(controller.get().resources.configuration)
        // Clears only the night bits of uiMode and turns night on, keeping the other uiMode bits.
        night.uiMode = (night.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
        controller.configurationChange(night)
        // Runs main-looper work posted within the next 200 ms, so anything the change posted has
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The title captured before the switch is now white, so the existing view was re-themed in
        // place.
        assertEquals(0xFFFFFFFF.toInt(), title.currentTextColor)
    }
}
