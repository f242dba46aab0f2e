/*
 * Renders a JalteLorView into a 600 by 120 px bitmap with native graphics and reads its dot grid
 * back by sampling each dot's center pixel. ledView sizes and lays out each view, and every frame
 * call draws one more frame, so a view's animation advances with each call.
 */
package com.bririren.jaltelor.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.ui.drawer.ScrollDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JalteLorViewTest {
    // At mdpi a dot is 4 px; with a mark space of 2 the dots sit 6 px apart: 100 columns by 20 rows.
    private val cell = 6
    private val middleRow = 10

    private fun ledView(text: String, direction: ScrollDirection): JalteLorView =
        JalteLorView(RuntimeEnvironment.getApplication(), null).apply {
            setBgColor(Color.BLACK)
            setMarkSpace(2)
            setFontPercent(1f)
            setDirection(direction)
            speed = 1f
            measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
            layout(0, 0, 600, 120)
            this.text = text
        }

    private fun frame(view: JalteLorView): Bitmap =
        Bitmap.createBitmap(600, 120, Bitmap.Config.ARGB_8888).also { view.drawContent(Canvas(it)) }

    /**
     * Samples the center of one dot, so column 5 on the middle row reads pixel (33, 63).
     */
    private fun dot(bitmap: Bitmap, column: Int, row: Int = middleRow) =
        bitmap.getPixel(column * cell + cell / 2, row * cell + cell / 2)

    /**
     * Takes the strongest channel, so red or blue text counts as lit as well as white.
     */
    private fun brightness(color: Int) = maxOf(Color.red(color), Color.green(color), Color.blue(color))

    /**
     * Keeps the middle-row columns brighter than 120, and the 100 columns span the full 600 px
     * width.
     */
    private fun litColumns(bitmap: Bitmap) = (0 until 100).filter { brightness(dot(bitmap, it)) > 120 }

    @Test
    fun dotIsLitOnALetterAndDarkBetweenLetters() {
        val columns = litColumns(frame(ledView("I   I", ScrollDirection.SCROLL_PAUSE)))
        // Two letters: two runs of lit dots with dark dots between them
        val gaps = columns.zipWithNext().filter { (a, b) -> b - a > 1 }
        assertEquals(1, gaps.size)
        // The dot halfway across the gap must still show dimly, at brightness 20 to 80, rather
        // than black.
        val between = dot(frame(ledView("I   I", ScrollDirection.SCROLL_PAUSE)), (gaps[0].first + gaps[0].second) / 2)
        assertTrue(brightness(between) in 20..80)
    }

    @Test
    fun textMovesByDirectionAndStaysWhenPaused() {
        fun moved(direction: ScrollDirection): Int {
            val view = ledView("I", direction)
            repeat(60) { frame(view) }
            val before = litColumns(frame(view)).first()
            // These nine frames plus the one drawn on the next line make ten, so a step of one
            // column per frame gives the ±10 expected below.
            repeat(9) { frame(view) }
            return litColumns(frame(view)).first() - before
        }
        assertEquals(10, moved(ScrollDirection.LEFT_TO_RIGHT))
        assertEquals(-10, moved(ScrollDirection.RIGHT_TO_LEFT))
        assertEquals(0, moved(ScrollDirection.SCROLL_PAUSE))
    }

    @Test
    fun twoTextColorsSpreadAsAGradient() {
        val view = ledView("I".repeat(60), ScrollDirection.SCROLL_PAUSE)
        view.setTextColor(Color.RED, Color.BLUE)
        val bitmap = frame(view)
        val columns = litColumns(bitmap)
        // With sixty letters filling the row, the first lit dot must be nearly pure red and the
        // last nearly pure blue.
        val first = dot(bitmap, columns.first())
        val last = dot(bitmap, columns.last())
        assertTrue(Color.red(first) > 200 && Color.blue(first) < 55)
        assertTrue(Color.blue(last) > 200 && Color.red(last) < 55)
    }

    @Test
    fun blinkDarkensTheTextByItsPercentInTheOffPhase() {
        val view = ledView("I", ScrollDirection.SCROLL_PAUSE)
        view.setBlinkPercent(.5f)
        val column = litColumns(frame(view)).first()
        // Samples the same dot over 120 frames, and the test relies on them covering both the on
        // and the off phase.
        val levels = (0 until 120).map { brightness(dot(frame(view), column)) }
        assertEquals(255, levels.max())
        // Half of 255 is 127.5, so the off phase must land within 118 to 138.
        assertTrue(levels.min() in 118..138)
    }
}
