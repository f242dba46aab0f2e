package player

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline

/** Builds the period (kind 0) or the window (any other kind) of a [SingleItemTimeline]. */
class TimelineFactory(val kind: Int, val source: SingleItemTimeline) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val period = Timeline.Period()
                val uuid = source.periodUid
                period.set(uuid, uuid, 0, period.durationUs, 0L, AdPlaybackState.NONE, false)
                return period
            }
            else -> {
                val window = Timeline.Window()
                val o = Timeline.Window.SINGLE_WINDOW_UID
                val uri = source.mediaUri
                window.set(
                    o,
                    // The release build had MediaItem.fromUri(uri) inlined here.
                    MediaItem.fromUri(uri),
                    null,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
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
