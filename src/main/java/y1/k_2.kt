package y1

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.TrackGroupArray

/**
 * Stands in for media3-exoplayer-hls's HlsMediaPeriod, whose preparation state is private: the
 * fields its sample-stream callback (app.flow.ViewBinder) reads and writes. z is the period's
 * callback, A the number of sample streams still preparing, C the sample streams and B their
 * track groups once all have prepared. The MediaPeriod calls are left to the period itself.
 */
abstract class k_2(
    @JvmField val C: Array<SampleStreamWrapper>,
) : MediaPeriod {
    lateinit var z: MediaPeriod.Callback

    @JvmField
    var A: Int = C.size

    @JvmField
    var B: TrackGroupArray = TrackGroupArray.EMPTY
}

/**
 * Stands in for HlsSampleStreamWrapper (private to media3-exoplayer-hls): R holds its track
 * groups once it has prepared.
 */
class SampleStreamWrapper {
    lateinit var R: TrackGroupArray

    /** Asserts that the stream has prepared. */
    fun f() {
        check(this::R.isInitialized) { "The sample stream has not prepared" }
    }
}
