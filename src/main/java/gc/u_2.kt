package gc

import app.flow.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of kotlinx's Flow.first() (internal in kotlinx): keeps the first value in result and
 * stops the flow with an AbortFlowException that names this collector. kind is the body of the
 * merged class it came from; this one has only that body (1).
 */
class u_2(
    private val result: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
