@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import gc.CatchingCollector
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.ObjectRef as u_2
import mf.b1_2
import mf.t0_2

/**
 * NONE and PENDING are shared constants, so callers can compare against them by identity.
 */
object CoroutineFlows {
    @JvmField
    val NONE: fa.g = fa.g("NONE", 2)

    @JvmField
    val PENDING: fa.g = fa.g("PENDING", 2)

    /**
     * Collects [flow] into [collector] and returns the exception thrown upstream,
     * or null when the flow completed normally. Exceptions raised downstream are rethrown.
     */
    @JvmStatic
    suspend fun collectCatching(flow: b_2, collector: c_2): Throwable? {
        val downstreamError = u_2<Any?>()
        try {
            flow.collect(CatchingCollector(collector, downstreamError, 1))
        } catch (e: Throwable) {
            // Rethrow when the failure is the very exception the downstream collector recorded: it
            // is not an upstream error.
            val fromDownstream = downstreamError.element as Throwable?
            if (fromDownstream != null && fromDownstream == e) {
                throw e
            }
            val job = coroutineContext[t0_2] as t0_2?
            if (job != null) {
                val jobSupport = job
                val state = jobSupport.isCancelled
                // When the surrounding job's state passes these checks and x() returns this same
                // exception, it belongs to the job, so it is rethrown rather than returned.
                if (state && jobSupport.getCancellationException() == e) {
                    throw e
                }
            }
            // Downstream recorded nothing, so the failure came from upstream and is handed back to
            // the caller.
            if (fromDownstream == null) {
                return e
            }
            // An upstream cancellation must not hide a real downstream failure, so the downstream
            // error is thrown instead.
            if (e is CancellationException) {
                com.bumptech.glide.e_2.b(fromDownstream, e)
                throw fromDownstream
            }
            com.bumptech.glide.e_2.b(e, fromDownstream)
            throw e
        }
        return null
    }

    /**
     * Returns the first value emitted by [flow], aborting the collection after it.
     */
    @JvmStatic
    suspend fun first(flow: b_2): Any? {
        val result = u_2<Any?>()
        // The sentinel marks "nothing received yet", so an emitted null still counts as a first
        // value.
        result.element = qf.e_2.a
        val collector = gc.FirstValueCollector(result, 1)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // An abort raised for a different collector, such as a nested first(), is not ours to
            // swallow.
            if (e.j !== collector) {
                throw e
            }
        }
        val value = result.element
        if (value === qf.e_2.a) {
            throw NoSuchElementException("Expected at least one element")
        }
        return value
    }
}
