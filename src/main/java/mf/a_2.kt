@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package mf

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope as w_2
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

abstract class a_2(
    parentContext: te.i_2,
    active: Boolean
) : b1_2(active), te.d_2, w_2 {
    @JvmField
    val l: te.i_2

    init {
        // The parent is attached before l is built, and l is the parent context plus this.
        F(parentContext[Job] as t0_2?)
        l = parentContext + this
    }

    override fun E(exception: CompletionHandlerException) {
        x_2.h(exception, l)
    }

    override fun L(state: Any?) {
        if (state is o) {
            val cause = state.a
            o.b.get(state)
        }
    }

    // Runs the block in the way selected by the start mode.
    fun R(
        start: Int,
        receiver: a_2,
        block: Function2<Any?, Any?, Any?>
    ) {
        when (r.f_2.c(start)) {
            // Mode 1 starts nothing here.
            0 -> c7.CancellableCoroutines.startCoroutineCancellable(block, receiver, this)
            1 -> {
            }
            2 -> com.bumptech.glide.d_2.s(com.bumptech.glide.d_2.i(block, receiver, this)).resume(Unit)
            3 -> {
                val result = try {
                    val context = l
                    // The thread context is swapped for l and restored in finally, even when the
                    // block throws.
                    val oldValue = rf.a_2.l(context, null)
                    try {
                        block(receiver, this)
                    } finally {
                        rf.a_2.g(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A throw from the block completes this with a failure result instead of
                    // propagating.
                    g(ja.Results.createFailure(e))
                    return
                }
                // A suspended block completes later through its own continuation, so only an
                // immediate result completes here.
                if (result !== ue.a_2.COROUTINE_SUSPENDED) {
                    g(result)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override val context: te.i_2 get() {
        return l
    }

    override val coroutineContext: te.i_2 get() {
        return l
    }

    /**
     * Completes execution of this with coroutine with the specified result.
     */
    fun g(value: Any?) {
        val e = qe.f_2.a(value)
        // A failure becomes o(e, false); any other value is the completion state as is.
        val state = I(if (e != null) o(e, false) else value)
        if (state === x_2.e) return

        p(state)
    }

    // Continuation's resume takes a typed result; g takes its untyped form, the value or the
    // failure ja.Results.createFailure makes of the exception.
    override fun resumeWith(result: Result<Any?>) {
        g(result.getOrElse { ja.Results.createFailure(it) })
    }

    override fun s(): String {
        return javaClass.simpleName + " was cancelled"
    }
}
