package app.analytics

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** One analytics event as delivered to one listener. */
fun interface AnalyticsAction {
    /**
     * Called once per listener, so one action reaches each listener separately.
     */
    fun invoke(listener: AnalyticsListener)
}
