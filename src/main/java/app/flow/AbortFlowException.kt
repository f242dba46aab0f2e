package app.flow

import java.util.concurrent.CancellationException

/**
 * kotlinx.coroutines.flow.internal.AbortFlowException (internal in kotlinx): thrown by the collector
 * to stop a flow once it has what it needs, and caught again by that collector's owner.
 */
class AbortFlowException(@JvmField val collector: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Thrown and caught on every early stop; the stack trace is never read.
    override fun fillInStackTrace(): Throwable = this
}
