package v1

import androidx.media3.exoplayer.util.SntpClient

/**
 * The DASH source's SNTP initialization callback (R8 merged it into TypedWrapper's loader
 * callback): j the source; b passes it the resolved time offset.
 */
class d_2(@JvmField val j: h) {
    fun b() {
        j.onUtcTimestampResolved(SntpClient.getElapsedRealtimeOffsetMs())
    }
}
