package coroutines.channels

import java.util.concurrent.ConcurrentSkipListSet

/**
 * The channel that owns a chain of ChannelSegments. onUndeliveredElement, when set, receives the
 * elements that cancelled senders could not deliver.
 */
open class ChannelCore(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?) {
    /** Global indices (segment id * SEGMENT_SIZE + cell) of cells whose receiver was cancelled. */
    @JvmField
    val removedCells: ConcurrentSkipListSet<Long> = ConcurrentSkipListSet()

    /** Marks the cell at globalIndex as removed, so the channel skips it. */
    fun onSegmentRemoved(globalIndex: Long) {
        // A skip-list set takes concurrent adds without a lock. Adding the same index twice keeps
        // one entry.
        removedCells.add(globalIndex)
    }
}
