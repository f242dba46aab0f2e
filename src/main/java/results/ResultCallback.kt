package results

/** Turns a result into the value passed on. */
interface ResultCallback {
    /**
     * Both the value and the result may be null.
     */
    fun apply(value: Any?): Any?
}
