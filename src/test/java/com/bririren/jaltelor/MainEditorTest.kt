/*
 * Drives MainActivity's editor controls under Robolectric and checks each change in up to three
 * places: the live preview or window, the AppSettings store, and a freshly launched activity that
 * must restore it. Each test installs the manifest providers first in @Before. launch() idles the
 * main looper after setup, so work posted by setup has run before any assertion. Restart checks
 * launch a second activity in the same process while the first one is still alive.
 */
package com.bririren.jaltelor

import android.os.Looper
import android.view.View
import app.settings.AppSettings
import app.ui.drawer.ScrollDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen as the launcher opens it, and its editor jobs: text, direction, sliders, switches. */
@RunWith(RobolectricTestRunner::class)
class MainEditorTest {

    @Before
    fun start() {
        // Runs before any activity is built, so the app's startup initializers have run as they
        // would on a device.
        ManifestProviders.installAll()
    }

    /**
     * Runs only the tasks already due on the main looper, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun splashOpensMainScreenWithEveryViewBound() {
        // During setup the splash is expected to start MainActivity and finish itself.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Built from the splash's own intent, so the main screen starts exactly as the splash
        // asked.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Reads every public field of the binding by reflection; a null field fails the test with
        // that field's name as the message.
        for (field in main.binding.javaClass.fields) {
            assertNotNull(field.name, field.get(main.binding))
        }
    }

    @Test
    fun typedTextShowsInPreviewAndIsThereAfterRestart() {
        val activity = launch()
        activity.binding.inputTextView.setText("HELLO")
        // Idles so that anything posted by the text change runs before the preview and the setting
        // are read.
        idle()
        assertEquals("HELLO", activity.binding.jalteLorView.text.toString())
        assertEquals("HELLO", AppSettings.inputText)
        // two-step clear: the first tap shows the clear text, the second empties the input
        activity.binding.clearLayout.performClick()
        assertEquals(View.VISIBLE, activity.binding.clearTextView.visibility)
        activity.binding.clearTextView.performClick()
        assertEquals("", activity.binding.inputTextView.text.toString())
        activity.binding.inputTextView.setText("AGAIN")
        idle()
        // The new activity must show the last text typed, AGAIN, not the HELLO typed before the
        // clear.
        assertEquals("AGAIN", launch().binding.inputTextView.text.toString())
    }

    @Test
    fun directionButtonsActAsOneGroupAndAreRestored() {
        val activity = launch()
        // The direction views act as one group: selecting one must deselect the others and save
        // that direction's name.
        activity.binding.leftToRightView.performClick()
        assertTrue(activity.binding.leftToRightView.isSelected)
        assertFalse(activity.binding.rightToLeftView.isSelected)
        assertEquals(ScrollDirection.LEFT_TO_RIGHT.name, AppSettings.direction)
        activity.binding.pauseView.performClick()
        assertFalse(activity.binding.leftToRightView.isSelected)
        assertEquals(ScrollDirection.SCROLL_PAUSE.name, AppSettings.direction)
        val restarted = launch()
        assertTrue(restarted.binding.pauseView.isSelected)
        assertFalse(restarted.binding.rightToLeftView.isSelected)
    }

    @Test
    fun slidersChangeThePreviewAndAreSaved() {
        val activity = launch()
        // The assertions follow immediately with no idle, so setting value in code must update the
        // preview and the setting synchronously.
        activity.binding.speedSlider.value = 0.3f
        assertEquals(0.3f, activity.binding.jalteLorView.speed, 0.001f)
        assertEquals(0.3f, AppSettings.speed, 0.001f)
        activity.binding.brightnessSlider.value = 0.4f
        // Brightness is applied to the window attributes; this test does not check whether it
        // survives a restart.
        assertEquals(0.4f, activity.window.attributes.screenBrightness, 0.001f)
        // The float slider value 6 is expected to be stored as the integer 6 in markSpace.
        activity.binding.ledSizeSlider.value = 6f
        assertEquals(6, AppSettings.markSpace)
        // An edge size of 0 hides the edge light view entirely.
        activity.binding.edgeSizeSlider.value = 0f
        assertEquals(View.GONE, activity.binding.edgeLightView.visibility)
        val restarted = launch()
        assertEquals(0.3f, restarted.binding.speedSlider.value, 0.001f)
        assertEquals(6f, restarted.binding.ledSizeSlider.value, 0.001f)
    }

    @Test
    fun switchesApplyAndAreSaved() {
        val activity = launch()
        // Setting isChecked in code must trigger the switch's listeners, as a tap would.
        activity.binding.edgeSwitch.isChecked = true
        assertEquals(View.VISIBLE, activity.binding.edgeController.visibility)
        assertTrue(AppSettings.edgeLightEnabled)
        // Turning the switch off hides the edge light view itself, not just its controller.
        activity.binding.edgeSwitch.isChecked = false
        assertEquals(View.GONE, activity.binding.edgeLightView.visibility)
        // The full-screen switch is saved under showStatsSetting and sets the fullscreen system UI
        // flag on the decor view.
        activity.binding.fullScreenSwitch.isChecked = true
        assertTrue(AppSettings.showStatsSetting)
        // The infix and binds tighter than !=, so this tests the masked flag against zero.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertTrue(launch().binding.fullScreenSwitch.isChecked)
    }
}
