package rf

import java.util.concurrent.atomic.AtomicReference

/**
 * kotlinx.coroutines.internal.AtomicOp (internal in kotlinx): an operation on a node that any thread
 * meeting it may help to finish. prepare prepares it (null to go ahead, anything else is the
 * failure) and complete completes it with that decision. perform performs it: the first decision
 * taken is the one every helper completes with.
 */
abstract class AtomicOp {
    private val consensus = AtomicReference<Any?>(UNDECIDED)

    abstract fun prepare(affected: Any?): Any?

    abstract fun complete(affected: Any?, failure: Any?)

    fun perform(affected: Any?): Any? {
        var decision = consensus.get()
        if (decision === UNDECIDED) {
            val prepared = prepare(affected)
            // Only one prepare result is ever stored; a helper that loses the race drops its own
            // and takes the winner's.
            decision = if (consensus.compareAndSet(UNDECIDED, prepared)) prepared else consensus.get()
        }
        // Every helper runs complete with the same decision, so complete must be safe to run more
        // than once.
        complete(affected, decision)
        return decision
    }

    private companion object {
        val UNDECIDED = fa.g("NO_DECISION", 2)
    }
}
