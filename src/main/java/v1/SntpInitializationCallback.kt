package v1

import androidx.media3.exoplayer.util.SntpClient

/**
 * The DASH source's SNTP initialization callback (part of TypedWrapper's loader callback):
 * source the source; onInitialized passes it the resolved time offset.
 */
class SntpInitializationCallback(@JvmField val source: DashSourceTiming) {
    fun onInitialized() {
        // The offset is read from SntpClient when this call runs, so call it only after
        // initialization finished.
        source.onUtcTimestampResolved(SntpClient.getElapsedRealtimeOffsetMs())
    }
}
