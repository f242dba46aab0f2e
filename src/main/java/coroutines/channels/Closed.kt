package coroutines.channels

/**
 * Channel state that carries the close cause.
 */
class Closed(@JvmField val cause: Throwable?) : ChannelState() {
    /**
     * Closed states are equal when their causes are equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
    override fun hashCode(): Int = cause?.hashCode() ?: 0
    override fun toString(): String = "Closed($cause)"
}
