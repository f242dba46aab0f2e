/*
 * Stores the cells of one channel segment in a single atomic array and cleans up a cell whose
 * waiting coroutine was cancelled. onCancellation works out which party was cancelled and tries to
 * move the cell to a cleaned marker with casState. When that succeeds it clears the element and
 * calls onSlotCleaned. For a sender it also hands the lost element to the onUndeliveredElement of
 * the core held in next. The small accessors map a cell number to its element or state position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines.channels

import coroutines.channels.ChannelConstants.BUFFERED_DONE
import coroutines.channels.ChannelConstants.CLEANED_RCV
import coroutines.channels.ChannelConstants.CLEANED_SEND
import coroutines.channels.ChannelConstants.DONE
import coroutines.channels.ChannelConstants.POISONED
import coroutines.channels.ChannelConstants.RESUMING
import coroutines.channels.ChannelConstants.SEGMENT_SIZE
import coroutines.channels.ChannelConstants.TERMINATED
import kotlinx.coroutines.internal.UndeliveredElementException
import mf.Waiter
import java.util.concurrent.atomic.AtomicReferenceArray
import rf.Segment

/**
 * A segment of channel cells. Each cell keeps an element and a state.
 */
class ChannelSegment(
    id: Long,
    prev: ChannelSegment?,
    @JvmField val next: ChannelCore?,
    bufferCount: Int,
) : Segment(id, prev, bufferCount) {
    /**
     * Cell `i` keeps its element at `i * 2` and its state at `i * 2 + 1`.
     */
    @JvmField
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE * 2)

    /**
     * This counts cells, not array positions; the array holds twice SEGMENT_SIZE entries.
     */
    override fun numberOfSlots(): Int = SEGMENT_SIZE

    override fun onCancellation(
        index: Int,
        context: kotlin.coroutines.CoroutineContext,
    ) {
        // Indices from SEGMENT_SIZE upwards stand for cancelled senders
        val isSender = index >= SEGMENT_SIZE
        // For example, with SEGMENT_SIZE 32, index 37 is the sender in cell 5 and index 5 is the
        // receiver in cell 5.
        val i = if (isSender) index - SEGMENT_SIZE else index
        // The element is read before the loop, so a sender's element can still be reported after
        // the cell is cleared.
        val element = slots.get(i * 2)
        loop@ while (true) {
            val state = getState(i)
            // Only the thread whose compare-and-set succeeds cleans the cell; a failed attempt
            // re-reads the state and tries again.
            if (state is Waiter || state is Buffered) {
                if (casState(i, state, if (isSender) CLEANED_SEND else CLEANED_RCV)) {
                    lazySetElement(i, null)
                    // Passing !isSender means only receiver cancellations call onSegmentRemoved.
                    onSlotCleaned(i, !isSender)
                    if (isSender) {
                        // The element of a cancelled sender goes to onUndeliveredElement. A
                        // returned exception is passed to handleCoroutineException with the context instead of
                        // being thrown.
                        val onUndeliveredElement = next!!.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            val exception: UndeliveredElementException? =
                                rf.InternalHelpers.callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
                            if (exception != null) {
                                kotlinx.coroutines.handleCoroutineException(context, exception)
                            }
                        }
                    }
                    return
                }
                continue@loop
            }
            // Any state not listed below throws an IllegalStateException through error.
            when (state) {
                // The cell is already marked cleaned, so its state is left as it is, but the
                // element is still cleared and a sender's element is still reported.
                CLEANED_SEND, CLEANED_RCV -> {
                    lazySetElement(i, null)
                    if (isSender) {
                        val onUndeliveredElement = next!!.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            val exception: UndeliveredElementException? =
                                rf.InternalHelpers.callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
                            if (exception != null) {
                                kotlinx.coroutines.handleCoroutineException(context, exception)
                            }
                        }
                    }
                    return
                }
                // For these states the loop keeps re-reading until the state changes.
                POISONED, RESUMING -> continue@loop
                DONE, BUFFERED_DONE -> return
                TERMINATED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    /**
     * The state sits at the odd position 2 * index + 1, so cell 5 uses position 11; the element
     * helpers use 2 * index.
     */
    fun casState(
        index: Int,
        from: Any?,
        to: Any?,
    ): Boolean = slots.compareAndSet(index * 2 + 1, from, to)

    fun getState(index: Int): Any? = slots[index * 2 + 1]

    fun onSlotCleaned(index: Int, removeBefore: Boolean) {
        // For example, id = 2, index 5 and SEGMENT_SIZE 32 pass 69. onSlotCleaned() runs for receivers and
        // senders alike.
        if (removeBefore) next!!.onSegmentRemoved(id * SEGMENT_SIZE + index)
        onSlotCleaned()
    }

    fun lazySetElement(index: Int, value: Any?) {
        slots.lazySet(index * 2, value)
    }

    fun setState(index: Int, state: Any?) {
        slots[index * 2 + 1] = state
    }
}
