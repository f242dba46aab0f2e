/*
 * Click handler for the LED scroller screen, chosen by id. Id 0 logs a close event and finishes
 * the activity. Any other id reveals the close view with an animated transition and schedules
 * hideRunnable.
 */
package app.jaltelor.ui

import app.analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bririren.jaltelor.JalteLorActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

class ScrollerClickListener(val activity: JalteLorActivity, val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.run {
            when (id) {
                0 -> {
                    Analytics.getInstance().logEvent("led_scroller_close_click", Bundle())
                    finish()
                }
                else -> {
                    // The transition has to begin before the visibility change, or the change is
                    // not animated.
                    TransitionManager.beginDelayedTransition(binding.rootView, AutoTransition())
                    binding.closeView.isVisible = true
                    // Hide the controls again after a delay
                    binding.rootView.run {
                        // Removing first means repeated taps restart the 5000 ms countdown rather
                        // than stacking pending hides.
                        removeCallbacks(hideRunnable)
                        postDelayed(hideRunnable, 5 * 1000L)
                    }
                }
            }
        }
    }
}
