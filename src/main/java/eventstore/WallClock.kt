package eventstore

/** The current time in milliseconds. */
fun interface WallClock {
    /**
     * The current time in milliseconds, compared with maxEventAgeMs when old events are purged.
     */
    fun getTime(): Long
}
