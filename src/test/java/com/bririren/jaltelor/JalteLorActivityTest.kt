/*
 * Plays typed text from the main screen and checks the result in JalteLorActivity. The play button
 * must start that activity, and its LED view must show the text drawn in the chosen red. A tap
 * shows the close control, which hides again after five seconds, and clicking close finishes the
 * activity.
 */
package com.bririren.jaltelor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.core.view.isVisible
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JalteLorActivityTest {

    /** The LED view asks for a new frame after each frame, so frames run only as the clock moves. */
    private fun runFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun playShowsTypedTextInSavedColoursTapShowsControlsCloseFinishes() {
        // Pauses the Choreographer so frames only advance as the looper clock moves.
        ShadowChoreographer.setPaused(true)
        // MMKV is initialized directly here, rather than by installing the manifest providers.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.inputTextView.setText("HELLO")
        main.binding.pauseView.performClick()
        main.toggleTextColor(Color.RED)
        main.binding.btnPlay.performClick()
        runFrames()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(JalteLorActivity::class.java.name, intent.component?.className)
        // The intent the play button started is reused to build the player, so the player receives
        // what the main screen sent.
        val play = Robolectric.buildActivity(JalteLorActivity::class.java, intent).setup().get()
        runFrames()

        val led = play.binding.jalteLorView
        assertEquals("HELLO", led.text.toString())
        val frame = Bitmap.createBitmap(led.width, led.height, Bitmap.Config.ARGB_8888)
        // Draws one frame into a bitmap and looks for any pixel that is clearly red (red above
        // 200, green and blue below 60), so the match need not be exact.
        led.drawContent(Canvas(frame))
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        assertTrue(pixels.any { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 })

        assertFalse(play.binding.closeView.isVisible)
        play.binding.rootView.performClick()
        assertTrue(play.binding.closeView.isVisible)
        // Five seconds of clock with no tap must hide the close control again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(play.binding.closeView.isVisible)

        // The first click shows the close control again so that it can be clicked.
        play.binding.rootView.performClick()
        play.binding.closeView.performClick()
        assertTrue(play.isFinishing)
    }
}
