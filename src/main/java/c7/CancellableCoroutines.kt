package c7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * kotlinx.coroutines.intrinsics.CancellableKt (internal in kotlinx).
 */
object CancellableCoroutines {
    /**
     * Starts block on receiver through the dispatcher of completion's context. When completion's
     * job is cancelled before the block gets to run, completion gets the cancellation and the block
     * does not run. A failure to dispatch resumes completion with it and is thrown on.
     */
    @JvmStatic
    fun startCoroutineCancellable(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend Any?.() -> Any?
        val start: suspend () -> Any? = {
            currentCoroutineContext().ensureActive()
            body(receiver)
        }
        try {
            // Created unintercepted and then intercepted, so the first step goes through the
            // dispatcher, where ensureActive checks for cancellation before the block runs.
            start.createCoroutineUnintercepted(completion).intercepted().resume(Unit)
        } catch (e: Throwable) {
            // Completion gets the failure first, so whoever waits on it still finishes, and then
            // the caller sees the throw as well.
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
