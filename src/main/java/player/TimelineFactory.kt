/*
 * Builds the Timeline.Period and Timeline.Window that describe a SingleItemTimeline, reading the
 * uid, URI and duration from that timeline when invoked.
 */
package player

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline

/** Builds the period (kind 0) or the window (any other kind) of a [SingleItemTimeline]. */
class TimelineFactory(val kind: Int, val source: SingleItemTimeline) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val period = Timeline.Period()
                val uuid = source.periodUid
                // periodUid is passed as both id and uid, so the period matches getUidOfPeriod and
                // getIndexOfPeriod; window index 0, position in window 0, no ads, not a
                // placeholder.
                period.set(uuid, uuid, 0, period.durationUs, 0L, AdPlaybackState.NONE, false)
                return period
            }
            else -> {
                val window = Timeline.Window()
                val uri = source.mediaUri
                // The window is seekable and not dynamic, with unset presentation, window-start
                // and realtime-offset times, default position 0, the source's duration in
                // microseconds, and period indices 0 to 0.
                window.set(
                    Timeline.Window.SINGLE_WINDOW_UID,
                    MediaItem.fromUri(uri),
                    null,
                    C.TIME_UNSET,
                    C.TIME_UNSET,
                    C.TIME_UNSET,
                    true,
                    false,
                    null,
                    0L,
                    source.durationUs,
                    0,
                    0,
                    0L
                )
                return window
            }
        }
    }
}
