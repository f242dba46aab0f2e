package app.session

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** Sends DRM session events for one window index and media period. */
class SessionEventSource(@JvmField val index: Int, @JvmField val periodId: MediaPeriodId?)
