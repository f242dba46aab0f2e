package app.format

import androidx.media3.common.Timeline

/** media3's period of a timeline. */
typealias TimelinePeriod = Timeline.Period
