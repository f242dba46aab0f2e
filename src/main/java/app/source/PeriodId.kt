package app.source

import androidx.media3.exoplayer.source.MediaSource

/** media3's id of a media period. */
typealias PeriodId = MediaSource.MediaPeriodId
