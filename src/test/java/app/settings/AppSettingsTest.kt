package app.settings

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Before
    fun start() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun settingsReadBackAfterRestart() {
        AppSettings.inputText = "HELLO"
        AppSettings.direction = "LEFT_TO_RIGHT"
        AppSettings.speed = 0.25f
        AppSettings.markSpace = 4
        AppSettings.edgeLightEnabled = true
        AppSettings.showRatingGuide = false

        MMKV.initialize(RuntimeEnvironment.getApplication()) // a new start reads the store file again

        assertEquals("HELLO", AppSettings.inputText)
        assertEquals("LEFT_TO_RIGHT", AppSettings.direction)
        assertEquals(0.25f, AppSettings.speed, 0f)
        assertEquals(4, AppSettings.markSpace)
        assertEquals(true, AppSettings.edgeLightEnabled)
        assertEquals(false, AppSettings.showRatingGuide)
    }

    @Test
    fun colourListsRoundTrip() {
        // The form MainActivity writes: color ints as strings; opaque colours are negative ints
        val colors = intArrayOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0x800000FF.toInt())
        AppSettings.textColorsSetting = colors.map { it.toString() }.toTypedArray()
        AppSettings.edgeColorsSetting = emptyArray()

        MMKV.initialize(RuntimeEnvironment.getApplication())

        assertArrayEquals(colors, AppSettings.textColorsSetting.map { it.toInt() }.toIntArray())
        assertEquals(0, AppSettings.edgeColorsSetting.size)
        assertEquals(0, AppSettings.bgColorsSetting.size)
        // the presets parse the way the colour picker reads them
        assertEquals(19, AppSettings.presetColors.split(", ").map { it.toInt() }.size)
    }
}
