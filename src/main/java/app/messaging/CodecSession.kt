package app.messaging

import android.media.MediaCodec
import android.os.ConditionVariable
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * A codec whose input buffers are queued from MessageHandler(0)'s thread. A queueing error is kept
 * in pendingException for the codec's owner to throw; flushSignal opens once the queue has drained.
 */
class CodecSession(val codec: MediaCodec) {
    /**
     * Written on the queueing thread and read on the owner's, so it is atomic rather than a plain
     * field.
     */
    val pendingException = AtomicReference<RuntimeException?>()
    val flushSignal = ConditionVariable()

    companion object {
        /** Secure queueing of every session is serialized on this lock. */
        @JvmField
        val QUEUE_LOCK = Any()

        /** Used PendingBuffers, kept for reuse; guarded by itself. */
        @JvmField
        val PARAMS_POOL = ArrayDeque<PendingBuffer>()
    }
}
