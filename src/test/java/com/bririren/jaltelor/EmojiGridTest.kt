/*
 * Checks the emoji grid's span sizes. After the emoji panel opens, the adapter is given one emoji
 * and one group divider. The emoji must take a single span, while the divider must take the grid's
 * full span count and so fill its row.
 */
package com.bririren.jaltelor

import android.os.Looper
import com.bririren.jaltelor.bean.EmojiInfo
import emoji.EmojiDivider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiGridTest {

    @Before
    fun startApp() {
        ManifestProviders.installAll()
    }

    @Test
    fun groupDividerTakesTheWholeRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.emojiView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.emojiAdapter.setList(listOf(EmojiInfo("a"), EmojiDivider()))
        val grid = activity.gridLayoutManager
        assertEquals(1, grid.spanSizeLookup.getSpanSize(0))
        assertEquals(grid.spanCount, grid.spanSizeLookup.getSpanSize(1))
    }
}
