package app.messaging

import android.media.MediaCodec

/** The parameters of one input buffer waiting to be queued into a CodecSession's codec. */
class PendingBuffer {
    var index: Int = 0
    var size: Int = 0
    var presentationTimeUs: Long = 0L
    var flags: Int = 0
    /**
     * One CryptoInfo per PendingBuffer, kept when the buffer is reused from PARAMS_POOL.
     */
    val cryptoInfo = MediaCodec.CryptoInfo()
}
