package app.analytics

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.queue.PeriodQueue
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Collects a player's events, stamps each with the player's state and hands it to the analytics
 * listeners. player is null until a player is attached.
 */
class EventCollector {
    @Volatile
    var player: Player? = null
    val queue = PeriodQueue()
    val listeners = CopyOnWriteArraySet<AnalyticsListener>()

    /** The stamp of an event of the period being read now. */
    fun newEventStamp(): AnalyticsListener.EventTime = stampFor(queue.currentPeriodId)

    /** Delivers action, an event of type eventId, to every listener. */
    fun sendEvent(stamp: AnalyticsListener.EventTime, eventId: Int, action: AnalyticsAction) {
        // CopyOnWriteArraySet iterates a snapshot, so a listener added or removed during delivery
        // doesn't disturb this loop.
        for (listener in listeners) {
            action.invoke(listener)
        }
    }

    /** A DRM session of window index failed (event 1024). */
    fun onSessionError(index: Int, periodId: MediaPeriodId?, error: Exception?) {
        val stamp = stampFor(periodId)
        // A null error throws IllegalStateException inside the first listener's call; with no
        // listeners nothing throws.
        sendEvent(stamp, 1024) { it.onDrmSessionManagerError(stamp, checkNotNull(error)) }
    }

    private fun stampFor(periodId: MediaPeriodId?): AnalyticsListener.EventTime {
        // Stamping before a player is attached throws IllegalStateException.
        val player = checkNotNull(player)
        val timeline = player.currentTimeline
        val window = player.currentMediaItemIndex
        return AnalyticsListener.EventTime(
            SystemClock.elapsedRealtime(),
            timeline,
            window,
            periodId,
            player.contentPosition,
            timeline,
            window,
            queue.currentPeriodId,
            player.currentPosition,
            player.totalBufferedDuration
        )
    }
}
