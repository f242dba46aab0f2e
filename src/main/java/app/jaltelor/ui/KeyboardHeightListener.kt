/*
 * Resizes the style panel under the LED preview whenever the soft keyboard opens or closes, so the
 * panel fills the space between the preview and the keyboard.
 */
package app.jaltelor.ui

import android.graphics.Rect
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import app.video.VideoUtils
import com.bririren.jaltelor.MainActivity

class KeyboardHeightListener(private val activity: MainActivity) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) = onHeightChanged(height)

    /**
     * A height of zero or less means the keyboard is closed, so the scrolling view restarts. The
     * panel height is the root height, minus the preview's bottom on screen, minus the keyboard
     * height; 80dp more comes off when the keyboard is closed. For example, root 2000, bottom 600
     * and keyboard 800 give 600.
     */
    fun onHeightChanged(height: Int) {
        if (height <= 0) {
            activity.binding.jalteLorView.restart()
        }
        val rect = Rect()
        activity.binding.ledContainer.getLocalVisibleRect(rect)
        val rect2 = Rect()
        activity.binding.ledContainer.getGlobalVisibleRect(rect2)
        val layoutParams = activity.binding.stylishLayout.layoutParams
        layoutParams.height =
            activity.binding.root.height - rect2.bottom - height - if (height > 0) 0 else VideoUtils.dpToPx(80f)
        activity.binding.stylishLayout.layoutParams = layoutParams
        val closeParams = activity.binding.stylishCloseView.layoutParams
        (closeParams as ViewGroup.MarginLayoutParams).bottomMargin = VideoUtils.dpToPx(20f)
        activity.binding.stylishCloseView.layoutParams = closeParams
    }
}
