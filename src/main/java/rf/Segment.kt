package rf

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * A segment in a linked list of segments, with numberOfSlots() slots each. id is the segment id. Once every
 * slot is cleaned and no pointer holds the segment, it unlinks itself from its neighbours; the
 * last segment of the list is never unlinked.
 */
abstract class Segment(
    @JvmField val id: Long,
    prev: Segment?,
    pointers: Int,
) {
    private val nextSegment = AtomicReference<Segment?>(null)
    private val prevSegment = AtomicReference(prev)

    // The low bits count cleaned slots; the pointers are counted from POINTERS_SHIFT upwards.
    private val cleanedAndPointers = AtomicInteger(pointers shl POINTERS_SHIFT)

    /** The number of slots in this segment. */
    abstract fun numberOfSlots(): Int

    /** Called when the waiter in slot index is cancelled. */
    abstract fun onCancellation(index: Int, context: CoroutineContext)

    val isTail: Boolean
        get() = nextSegment.get() == null

    /**
     * Pointers count from bit 16; with 4 slots, all cleaned and one pointer held, the value is
     * 65540, not 4, so the segment is not removed.
     */
    val isRemoved: Boolean
        get() = cleanedAndPointers.get() == numberOfSlots() && !isTail

    /** Links value after this segment, unless another segment already follows. */
    fun trySetNext(value: Segment): Boolean = nextSegment.compareAndSet(null, value)

    /** Counts one more cleaned slot; the last one unlinks the segment. */
    fun onSlotCleaned() {
        // Equality holds only on the increment that reaches numberOfSlots(), and only while no
        // pointer is held.
        if (cleanedAndPointers.incrementAndGet() == numberOfSlots()) remove()
    }

    /** Unlinks this segment, joining its nearest neighbours that are not removed themselves. */
    fun remove() {
        // The tail is never unlinked, so the list always keeps its end.
        if (isTail) return
        while (true) {
            val prev = aliveSegmentLeft()
            val next = aliveSegmentRight()
            // A null prevSegment stays null; only one that is set is moved to prev.
            next.prevSegment.updateAndGet { if (it === null) null else prev }
            if (prev !== null) prev.nextSegment.set(next)
            // A neighbour removed meanwhile makes the loop relink, so the links end on live
            // segments.
            if (next.isRemoved && !next.isTail) continue
            if (prev !== null && prev.isRemoved) continue
            return
        }
    }

    private fun aliveSegmentLeft(): Segment? {
        var cur = prevSegment.get()
        while (cur !== null && cur.isRemoved) cur = cur.prevSegment.get()
        return cur
    }

    private fun aliveSegmentRight(): Segment {
        // Cannot be null: remove returns early for the tail, so a next exists.
        var cur = nextSegment.get()!!
        // Stops at the tail even if it counts as removed, since the tail is never unlinked.
        while (cur.isRemoved) cur = cur.nextSegment.get() ?: return cur
        return cur
    }

    private companion object {
        /**
         * numberOfSlots() must stay below 65536, or the cleaned count would run into the pointer
         * bits.
         */
        const val POINTERS_SHIFT = 16
    }
}
