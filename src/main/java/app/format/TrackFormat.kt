package app.format

import androidx.media3.common.Format

/** media3's format of a track. */
typealias TrackFormat = Format
