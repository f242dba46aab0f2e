package coroutines.channels

/**
 * Cell states of a ChannelSegment, compared by identity, and the number of cells per segment.
 */
object ChannelConstants {
    /**
     * A global cell index is segment id * 32 + cell. For example, cell 5 of segment 2 is index 69.
     */
    const val SEGMENT_SIZE: Int = 32

    /** The receiver took the element. */
    @JvmField
    val DONE: Any = CellState("DONE")

    /** The element waits in the buffer. */
    @JvmField
    val BUFFERED_DONE: Any = CellState("BUFFERED_DONE")

    /** The sender of the cell was cancelled. */
    @JvmField
    val CLEANED_SEND: Any = CellState("CLEANED_SEND")

    /** The receiver of the cell was cancelled. */
    @JvmField
    val CLEANED_RCV: Any = CellState("CLEANED_RCV")

    /** The cell is being resumed by a buffer expansion. */
    @JvmField
    val POISONED: Any = CellState("POISONED")

    /** The cell is being resumed by a receiver. */
    @JvmField
    val RESUMING: Any = CellState("RESUMING")

    /** The channel is closed. */
    @JvmField
    val TERMINATED: Any = CellState("TERMINATED")

    /**
     * States are compared by reference, so two states with the same name still differ. The name
     * only shows in toString.
     */
    private class CellState(private val name: String) {
        override fun toString(): String = name
    }
}
