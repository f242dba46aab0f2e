package qf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for kotlinx.coroutines' SafeCollector (internal): passes each value on to collector,
 * but only from the coroutine that collects (the job of collectContext), and none once release() has
 * ended the collection.
 */
class SafeCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        // Checked first, so a released collector fails with this message from any coroutine.
        check(!released) { "Flow collector used after its collection ended" }
        // Jobs are compared by identity; when neither context has a Job, both sides are null and
        // the check passes.
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Ends the collection; later emits are refused. */
    fun release() {
        // Cannot be undone: once set, every later emit throws.
        released = true
    }
}
