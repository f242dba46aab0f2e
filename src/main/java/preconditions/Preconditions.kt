/*
 * Static argument checks that throw IllegalArgumentException; checkNonNegative returns its input,
 * so it can wrap a value inline.
 */
package preconditions

/** Argument checks that throw IllegalArgumentException. */
object Preconditions {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkNonNegative(value: Int): Int {
        // Zero passes, and the exception carries no message.
        if (value < 0) throw IllegalArgumentException()
        return value
    }
}
