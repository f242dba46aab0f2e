package qe

/**
 * kotlin.Result.exceptionOrNull for the untyped form of a result: the exception of a failure made by
 * ja.Results.createFailure, or null for any other value.
 */
object UntypedResult {
    /**
     * A plain value, null or a success all give null.
     */
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result<*>)?.exceptionOrNull()
}
