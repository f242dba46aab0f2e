package gc

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of kotlinx's catchImpl (internal in kotlinx): passes each value on to collector, and
 * when that throws, records the exception in fromDownstream before it goes on up, so the catching
 * side can tell a downstream failure from an upstream one.
 */
class CatchingCollector(
    private val collector: FlowCollector<Any?>,
    private val fromDownstream: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            // Recorded before the rethrow, so the catching side sees this failure as downstream.
            fromDownstream.element = e
            // The same object is rethrown, so comparing it with fromDownstream by identity
            // matches.
            throw e
        }
    }
}
