package coroutines.channels

/**
 * Result state of a channel operation that did not deliver an element; Closed adds the cause.
 */
open class ChannelState {
    /**
     * Every subclass prints Failed unless it overrides toString.
     */
    override fun toString(): String = "Failed"
}
