package com.bririren.jaltelor.stubs

import android.graphics.Bitmap
import android.graphics.Color
import com.bilibili.burstlinker.BurstLinker
import com.madgag.gif.fmsware.GifDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class BurstLinkerTest {
    @Test
    fun gifWrittenThroughTheEncoderCallsDecodesToTheFrames() {
        val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
        val frames = colors.map { color ->
            Bitmap.createBitmap(8, 6, Bitmap.Config.RGB_565).apply { eraseColor(color) }
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "frames.gif")

        // the calls ShareGifDialog.generateGif makes
        val encoder = BurstLinker().apply {
            c(8, 6, 3, file.absolutePath)
            b()
        }
        encoder.a(frames)
        encoder.d()

        val decoder = GifDecoder()
        assertEquals(GifDecoder.STATUS_OK, file.inputStream().use { decoder.read(it) })
        assertEquals(colors.size, decoder.frameCount)
        colors.forEachIndexed { i, color ->
            val frame = decoder.getFrame(i)
            assertEquals(8, frame.width)
            assertEquals(6, frame.height)
            val rgb = frame.getRGB(4, 3)
            assertTrue(abs(Color.red(rgb) - Color.red(color)) < 24)
            assertTrue(abs(Color.green(rgb) - Color.green(color)) < 24)
            assertTrue(abs(Color.blue(rgb) - Color.blue(color)) < 24)
        }
    }
}
