package ja

/**
 * kotlin.ResultKt.createFailure (internal in the stdlib): j wraps an exception as a failed Result,
 * as continuations are resumed with it; qe.UntypedResult.exceptionOrNull reads the exception back.
 */
object b_2 {
    @JvmStatic
    fun j(exception: Throwable): Result<Nothing> = Result.failure(exception)
}
