package engine

/** A fixed number of slots, each marked once it is used. */
class SlotTracker(size: Int) {
    private val marked = BooleanArray(size)

    fun mark(index: Int) {
        // An index outside 0 until size throws ArrayIndexOutOfBoundsException. Marking a slot
        // twice changes nothing.
        marked[index] = true
    }
}
