@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package mf

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * A coroutine that is its own Job through JobSupport, and its own continuation and scope, all
 * sharing combinedContext.
 */
abstract class AbstractCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<Any?>, CoroutineScope {
    @JvmField
    val combinedContext: CoroutineContext

    init {
        // The parent is attached before combinedContext is built, and combinedContext is the parent
        // context plus this.
        initParentJob(parentContext[Job])
        combinedContext = parentContext + this
    }

    /**
     * Failures in completion steps go to the context's exception handler instead of being thrown
     * on.
     */
    override fun handleOnCompletionException(exception: CompletionHandlerException) {
        JobHelpers.handleException(exception, combinedContext)
    }

    override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            val cause = state.cause
            CompletedExceptionally.HANDLED.get(state)
        }
    }

    // Runs the block in the way selected by the start mode.
    fun start(
        start: Int,
        receiver: AbstractCoroutine,
        block: Function2<Any?, Any?, Any?>
    ) {
        when (r.CoroutineStartMapping.branchOf(start)) {
            // Mode 1 starts nothing here.
            0 -> c7.CancellableCoroutines.startCoroutineCancellable(block, receiver, this)
            1 -> {
            }
            2 -> com.bumptech.glide.CommonHelpers.intercepted(com.bumptech.glide.CommonHelpers.createCoroutine(block, receiver, this)).resume(Unit)
            3 -> {
                val result = try {
                    val context = combinedContext
                    // The thread context is swapped for combinedContext and restored in finally, even
                    // when the block throws.
                    val oldValue = rf.InternalHelpers.updateThreadContext(context, null)
                    try {
                        block(receiver, this)
                    } finally {
                        rf.InternalHelpers.restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A throw from the block completes this with a failure result instead of
                    // propagating.
                    completeWith(ja.Results.createFailure(e))
                    return
                }
                // A suspended block completes later through its own continuation, so only an
                // immediate result completes here.
                if (result !== COROUTINE_SUSPENDED) {
                    completeWith(result)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The continuation's context and the scope's context are the same combinedContext, which
     * includes this job.
     */
    override val context: CoroutineContext get() {
        return combinedContext
    }

    override val coroutineContext: CoroutineContext get() {
        return combinedContext
    }

    /**
     * Completes execution of this with coroutine with the specified result.
     */
    fun completeWith(value: Any?) {
        // A second completion throws IllegalStateException, because makeCompletingOnce accepts
        // only one proposal.
        val e = qe.UntypedResult.exceptionOrNull(value)
        // A failure becomes CompletedExceptionally(e, false); any other value is the completion state
        // as is.
        val state = makeCompletingOnce(if (e != null) CompletedExceptionally(e, false) else value)
        // This value means completion has not run yet and will call afterCompletion itself, so
        // returning here keeps afterCompletion to one call.
        if (state === JobHelpers.COMPLETING_WAITING_CHILDREN) return

        afterCompletion(state)
    }

    // Continuation's resume takes a typed result; completeWith takes its untyped form, the value or
    // the failure ja.Results.createFailure makes of the exception.
    override fun resumeWith(result: Result<Any?>) {
        completeWith(result.getOrElse { ja.Results.createFailure(it) })
    }

    override fun cancellationExceptionMessage(): String {
        // For a class named Foo this gives "Foo was cancelled".
        return javaClass.simpleName + " was cancelled"
    }
}
