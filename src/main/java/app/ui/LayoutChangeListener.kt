/*
 * Responds to layout changes for one of two targets picked by kind. Kind 0 posts a runnable for
 * the carousel layout manager only when the view's bounds changed. Any other kind refits the badge
 * to the image view's drawing rectangle while the view is visible.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import app.textfield.internal.DispatchRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import com.bririren.widget.chipnavigation.view.BadgeImageView

class LayoutChangeListener(val target: Any, val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> (target as CarouselLayoutManager).apply {
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    // Nothing has changed; no need for further steps
                } else {
                    // Posting runs the work later on the UI thread instead of inside this layout
                    // callback.
                    v.post(DispatchRunnable(this, 2))
                }
            }

            else -> (target as BadgeImageView).run {
                if (visibility == View.VISIBLE) {
                    val rect = Rect()
                    getDrawingRect(rect)
                    badge.updateBounds(rect)
                }
            }
        }
    }
}
