package mf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Holder of kotlinx.coroutines JobSupport helpers (internal in kotlinx).
 */
object JobHelpers {
    /** COMPLETING_WAITING_CHILDREN: what completing returns while the job still waits for children. */
    @JvmField
    val COMPLETING_WAITING_CHILDREN: fa.g = fa.g("COMPLETING_WAITING_CHILDREN", 2)

    /**
     * Hands an exception nothing else handles to the CoroutineExceptionHandler of context, or to the
     * thread's uncaught-exception handling when there is none.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleException(exception: Throwable, context: CoroutineContext) {
        // AbstractCoroutine passes combinedContext, so any CoroutineExceptionHandler in the
        // coroutine's context applies.
        handleCoroutineException(context, exception)
    }
}
