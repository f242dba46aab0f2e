package ja

/**
 * R8 static holder of kotlin's result helpers: j wraps an exception as a failed Result.
 */
object b_2 {
    @JvmStatic
    fun j(exception: Throwable): Result<Nothing> = Result.failure(exception)
}
