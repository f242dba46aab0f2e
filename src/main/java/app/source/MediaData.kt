package app.source

import androidx.media3.exoplayer.source.MediaLoadData

/** media3's description of the media a load or format change concerns. */
typealias MediaData = MediaLoadData
