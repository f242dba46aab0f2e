package app.flow

import kotlin.jvm.internal.r_2
import v0.p_2

/**
 * Skips values while [predicate] holds; from the first value it rejects on,
 * every value is passed to [inner] without checking again.
 */
class GuardedEmitter(
    @JvmField val flag: r_2,
    @JvmField val inner: c_2,
    @JvmField val predicate: p_2,
) : c_2 {
    override suspend fun a(value: Any?) {
        // Once the flag is set the predicate is never called again.
        if (flag.j) {
            inner.a(value)
            return
        }
        if (!(predicate.e(value) as Boolean)) {
            // The first rejected value is itself emitted.
            flag.j = true
            inner.a(value)
        }
    }
}
