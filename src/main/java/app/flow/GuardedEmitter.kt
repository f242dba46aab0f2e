package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Skips values while [predicate] holds; from the first value it rejects on,
 * every value is passed to [inner] without checking again.
 */
class GuardedEmitter(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val inner: FlowCollector<Any?>,
    @JvmField val predicate: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Once the flag is set the predicate is never called again.
        if (flag.element) {
            inner.emit(value)
            return
        }
        if (!(predicate(value) as Boolean)) {
            // The first rejected value is itself emitted.
            flag.element = true
            inner.emit(value)
        }
    }
}
