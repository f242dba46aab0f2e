package timing

/** Turns a time value into the one to use. */
interface TimeAdjuster {
    /**
     * Returns the value to use in place of value; one that changes nothing returns value itself.
     */
    fun adjust(value: Long): Long
}
