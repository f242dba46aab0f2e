package app.sync

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

/**
 * A segment of semaphore waiters: slot i holds the waiter that queued there, or a marker once it
 * is cancelled.
 */
class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int,
) : rf.Segment(id, prev, pointers) {
    @JvmField
    val acquirers: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE)

    override fun numberOfSlots(): Int = SEGMENT_SIZE

    override fun onCancellation(index: Int, context: CoroutineContext) {
        // Marked before onSlotCleaned runs, so the slot already reads as cancelled when the
        // segment accounts for it.
        acquirers.set(index, CANCELLED)
        onSlotCleaned()
    }

    companion object {
        const val SEGMENT_SIZE = 16

        @JvmField
        val CANCELLED = Any()
    }
}
