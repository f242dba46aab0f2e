/*
 * Presents one forward iterator over four kinds of source, chosen by the kind code: a navigation
 * bar's child views, an iterator that must first skip some leading elements, an array, or a list.
 * position is the next index for the indexed kinds, and for SEQUENCE the count of elements still
 * to skip. Only the view kind supports remove.
 */
package app.collect

import com.bririren.widget.chipnavigation.ChipNavigationBar
import java.util.NoSuchElementException

class MultiSourceIterator(
    val source: Any,
    val kind: Int,
) : MutableIterator<Any?> {
    /**
     * For VIEW_GROUP, ARRAY and the list kind this is the next index. For SEQUENCE it counts
     * leading elements not yet skipped.
     */
    var position: Int = 0

    constructor(items: Array<Any?>) : this(items, kind = ARRAY)
    /**
     * Iterates the wrapped inner sequence and takes its count as the number of elements to drop
     * before the first one returned.
     */
    constructor(sequence: jf.DropSequence) : this(
        sequence.sequence.iterator(),
        kind = SEQUENCE
    ) {
        position = sequence.count
    }

    override fun hasNext(): Boolean =
        when (kind) {
            VIEW_GROUP -> position < (source as ChipNavigationBar).childCount
            // Skipping runs here as well as in next, so the first call of either drops the
            // elements. For example, with count 2 over a, b, c, hasNext consumes a and b and then
            // reports c.
            SEQUENCE -> (source as Iterator<*>).apply { skipRemaining(this) }.hasNext()
            ARRAY -> position < (source as Array<*>).size
            else -> position < (source as AbstractList<*>).size
        }

    override fun next(): Any? =
        when (kind) {
            // getChildAt gives null past the last child, and that null becomes an
            // IndexOutOfBoundsException.
            VIEW_GROUP -> {
                (source as ChipNavigationBar).getChildAt(position++)
                    ?: throw IndexOutOfBoundsException()
            }

            SEQUENCE -> (source as Iterator<*>).apply { skipRemaining(this) }.next()
            ARRAY -> try {
                (source as Array<*>)[position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoing the increment leaves position at the size, so hasNext stays false and
                // the failure matches the Iterator contract.
                position--
                throw NoSuchElementException(e.message)
            }

            else -> {
                if (!hasNext()) throw NoSuchElementException()
                (source as AbstractList<*>)[position++]
            }
        }

    override fun remove() {
        when (kind) {
            // Removes the child that next just returned. Decrementing keeps position on the child
            // that shifts into the freed slot: after returning child 0, position is 1, and removal
            // sets it back to 0.
            VIEW_GROUP -> {
                (source as ChipNavigationBar).removeViewAt(--position)
            }

            else -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
        }
    }

    // Skips the leading elements that are still to be dropped.
    private fun skipRemaining(iterator: Iterator<*>) = apply {
        // Stops when the iterator runs out, so a count larger than the source leaves position
        // positive and nothing to return.
        while (position > 0 && iterator.hasNext()) {
            iterator.next()
            --position
        }
    }

    companion object {
        private const val VIEW_GROUP = 0
        private const val SEQUENCE = 1
        private const val ARRAY = 2
    }
}
