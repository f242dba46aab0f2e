package app.source

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** Told when the media of a period in window index changes, e.g. its downstream format. */
interface SourceEventListener {
    /**
     * Both periodId and data may be null. index is the window index the event belongs to.
     */
    fun onSourceEvent(index: Int, periodId: MediaPeriodId?, data: MediaLoadData?)
}
