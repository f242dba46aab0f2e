/*
 * Runs a suspending lambda with a receiver as a hand-built state machine on ContinuationImpl, with
 * this object as the lambda's continuation. The first invokeSuspend starts the block and the
 * second returns the block's result. Any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IntrinsicCoroutine(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    private val block: suspend Any?.() -> Unit,
    private val continuation: Continuation<*>?,
) :
    ContinuationImpl(completion, context) {

    /**
     * 0 means not yet started, 1 means the block was invoked, and 2 means its result was handed
     * on.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label advances before the block runs, so a resume that comes back after
                // suspension lands in the next state.
                label = 1
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(continuation, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
