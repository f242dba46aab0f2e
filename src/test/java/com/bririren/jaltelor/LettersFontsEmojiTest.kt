/*
 * Picks a letter style, a typeface and an emoji on MainActivity as a user would, and checks the
 * effect of each. Every pick taps a RecyclerView row after the list is laid out at screen size.
 * The style must show in the LED preview, and the typeface must still be selected in a new
 * activity. The emoji must go in at the cursor and head the recent list, both in memory and in the
 * cache loader.
 */
package com.bririren.jaltelor

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.effects.EmojiCacheLoader
import com.bririren.jaltelor.bean.EmojiInfo
import com.bririren.jaltelor.dialog.FontChooseDialog
import font.FontProvider
import font.LedFont
import letter.LetterFormatter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.settings.AppSettings

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LettersFontsEmojiTest {

    @Before
    fun startApp() {
        ManifestProviders.installAll()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the list out on a screen-sized area and taps the row at [position]. */
    private fun tapRow(recycler: RecyclerView, position: Int) {
        // Lays out only the list, at 1080 by 1920, so its rows have view holders; a position with
        // no bound row fails on the !!.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Depth-first search of the view tree for the font dialog, returning null when none is
     * attached.
     */
    private fun findDialog(view: View): FontChooseDialog? = when (view) {
        is FontChooseDialog -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findDialog(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pickedLetterStyleShowsInPreview() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The text is set first so the preview, once style 2 is picked, can be compared with
        // LetterFormatter's output for the same string and style.
        activity.binding.inputTextView.setText("Hello 42")
        activity.binding.letterView.performClick()
        idle()

        tapRow(activity.binding.letterRecycler, 2)

        assertEquals(2, AppSettings.letterIndex)
        assertEquals(LetterFormatter.format("Hello 42", LetterFormatter.styles[2]),
            activity.binding.jalteLorView.text.toString())
    }

    @Test
    fun pickedTypefaceSurvivesRestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.fontTypeLayout.performClick()
        idle()
        val dialog = findDialog(activity.window.decorView)!!

        // The row is chosen by MONO's ordinal, and the test then expects MONO to be the selected
        // font.
        tapRow(dialog.findViewById(R.id.recyclerView), LedFont.MONO.ordinal)

        // A second activity stands for a restart: the selection must still be MONO, and the new
        // activity's font label must use a monospaced face.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LedFont.MONO, FontProvider.selected())
        // Only a monospaced face gives a narrow and a wide letter the same width.
        val paint = Paint().apply { typeface = restarted.binding.fontTypeTextView.typeface }
        assertEquals(paint.measureText("iiii"), paint.measureText("MMMM"), 0.01f)
    }

    @Test
    fun tappedEmojiGoesIntoTextAndFirstInRecents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.emojiView.performClick()
        // The groups load off the main thread.
        repeat(200) {
            if (activity.emojiAdapter.data.isEmpty()) {
                Thread.sleep(10)
                idle()
            }
        }
        activity.binding.inputTextView.setText("ab")
        // Places the cursor between a and b, so the emoji must be inserted at index 1.
        activity.binding.inputTextView.setSelection(1)
        val emoji = (activity.emojiAdapter.data[0] as EmojiInfo).emoji

        tapRow(activity.binding.emojiRecycler, 0)

        assertEquals("a${emoji}b", activity.getInputText())
        // The tapped emoji must head both the view model's recent cache and the list
        // EmojiCacheLoader returns.
        assertEquals(emoji, activity.viewModel.emojiLruCache.first())
        assertEquals(emoji, (EmojiCacheLoader.instance.invoke() as List<*>).first())
    }
}
