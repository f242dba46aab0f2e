package y1

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.TrackGroupArray

/**
 * Stands in for media3-exoplayer-hls's HlsMediaPeriod, whose preparation state is private: the
 * fields its sample-stream callback (app.flow.ViewBinder) reads and writes. callback is the
 * period's callback, pendingPrepareCount the number of sample streams still preparing,
 * sampleStreamWrappers the sample streams and trackGroups their track groups once all have
 * prepared. The MediaPeriod calls are left to the period itself.
 */
abstract class HlsMediaPeriod(
    @JvmField val sampleStreamWrappers: Array<SampleStreamWrapper>,
) : MediaPeriod {
    /**
     * lateinit: reading callback before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: MediaPeriod.Callback

    /**
     * Starts at one per wrapper, e.g. 3 wrappers give 3; an empty array starts at 0.
     */
    @JvmField
    var pendingPrepareCount: Int = sampleStreamWrappers.size

    /**
     * Stays EMPTY until every sample stream has prepared.
     */
    @JvmField
    var trackGroups: TrackGroupArray = TrackGroupArray.EMPTY
}

/**
 * Stands in for HlsSampleStreamWrapper (private to media3-exoplayer-hls): trackGroups holds its track
 * groups once it has prepared.
 */
class SampleStreamWrapper {
    lateinit var trackGroups: TrackGroupArray

    /** Asserts that the stream has prepared. */
    fun assertIsPrepared() {
        // isInitialized tests the assignment without throwing; check turns its absence into
        // IllegalStateException.
        check(this::trackGroups.isInitialized) { "The sample stream has not prepared" }
    }
}
