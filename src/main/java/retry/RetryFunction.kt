package retry

/** One attempt of a retried call: input to result. */
interface RetryFunction {
    /**
     * Both the input and the result may be null.
     */
    fun apply(value: Any?): Any?
}
