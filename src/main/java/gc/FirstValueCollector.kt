package gc

import app.flow.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of kotlinx's Flow.first() (internal in kotlinx): keeps the first value in result and
 * stops the flow with an AbortFlowException that names this collector.
 */
class FirstValueCollector(
    private val result: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stored before the throw, so the value is in place when the abort is caught.
        result.element = value
        // The exception names this collector, so only this first() takes it as its own stop.
        throw AbortFlowException(this)
    }
}
