package rf

import java.util.concurrent.atomic.AtomicReference

/**
 * kotlinx.coroutines.internal.AtomicOp (internal in kotlinx): an operation on a node that any thread
 * meeting it may help to finish. c prepares it (null to go ahead, anything else is the failure) and
 * b completes it with that decision. a performs it: the first decision taken is the one every
 * helper completes with.
 */
abstract class b_2 {
    private val consensus = AtomicReference<Any?>(UNDECIDED)

    abstract fun c(affected: Any?): Any?

    abstract fun b(affected: Any?, failure: Any?)

    fun a(affected: Any?): Any? {
        var decision = consensus.get()
        if (decision === UNDECIDED) {
            val prepared = c(affected)
            decision = if (consensus.compareAndSet(UNDECIDED, prepared)) prepared else consensus.get()
        }
        b(affected, decision)
        return decision
    }

    private companion object {
        val UNDECIDED = fa.g("NO_DECISION", 2)
    }
}
