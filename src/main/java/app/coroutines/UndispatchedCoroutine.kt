/*
 * Has the same two-step state machine as IntrinsicCoroutine, built on RestrictedContinuationImpl,
 * which takes no context argument. The first resume rethrows any failure, then starts the block
 * with the stored continuation as receiver. The second passes its result through, and a third
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class UndispatchedCoroutine(
    private val block: suspend Any?.() -> Unit,
    completion: Continuation<Any?>?,
    private val continuation: Continuation<*>?,
) :
    RestrictedContinuationImpl(completion) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start result is rethrown here, before the block is ever invoked.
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
