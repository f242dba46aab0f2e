package factories

/** Given each event value. */
interface EventCallback {
    /**
     * value may be null.
     */
    fun onEvent(value: Any?)
}
