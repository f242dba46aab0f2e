package app.session

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** Told when a DRM session of window index (and period, if any) fails. */
interface SessionEventListener {
    /**
     * periodId is null when no period applies, and error may be null too.
     */
    fun onSessionError(index: Int, periodId: MediaPeriodId?, error: Exception?)
}
