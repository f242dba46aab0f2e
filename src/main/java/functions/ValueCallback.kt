package functions

/** Takes a value. */
fun interface ValueCallback {
    /**
     * value may be null. The callback casts it to what it expects.
     */
    fun invoke(value: Any?)
}
