package com.bririren.jaltelor.stubs

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.lxj.xpopup.core.CenterPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupTest {
    private class TextPopup(context: Context) : CenterPopupView(context) {
        var created = 0
        var dismissed = 0
        override fun getImplLayoutId() = android.R.layout.simple_list_item_1
        override fun r() {
            created++
            (popupImplView as TextView).text = "popup"
        }
        override fun s() {
            dismissed++
        }
    }

    @Test
    fun popupShowsOverTheActivityAndDismissRemovesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val popup = TextPopup(activity)

        popup.w()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity.window.decorView as ViewGroup, popup.parent)
        assertEquals("popup", (popup.popupImplView as TextView).text)

        popup.i()
        assertNull(popup.parent)
        assertEquals(3, popup.n)

        // shown again, the back key dismisses it; onCreate ran only for the first show
        popup.w()
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(popup.parent)
        assertEquals(1, popup.created)
        assertEquals(2, popup.dismissed)
    }
}
