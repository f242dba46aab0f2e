package ja

/**
 * kotlin.ResultKt.createFailure (internal in the stdlib): createFailure wraps an exception as a failed Result,
 * as continuations are resumed with it; qe.UntypedResult.exceptionOrNull reads the exception back.
 */
object Results {
    /**
     * JvmStatic so Java callers can reach it as Results.createFailure.
     */
    @JvmStatic
    fun createFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)
}
