@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import gc.CatchingCollector
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mf.JobSupport
import kotlinx.coroutines.Job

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
    suspend fun collectCatching(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        val downstreamError = Ref.ObjectRef<Any?>()
        try {
            flow.collect(CatchingCollector(collector, downstreamError, 1))
        } catch (e: Throwable) {
            // Rethrow when the failure is the very exception the downstream collector recorded: it
            // is not an upstream error.
            val fromDownstream = downstreamError.element as Throwable?
            if (fromDownstream != null && fromDownstream == e) {
                throw e
            }
            val job = coroutineContext[Job]
            if (job != null) {
                // When the surrounding job is cancelled and getCancellationException() returns this
                // same exception, it belongs to the job, so it is rethrown rather than returned.
                if (job.isCancelled && job.getCancellationException() == e) {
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
                com.bumptech.glide.CompatHelpers.addSuppressed(fromDownstream, e)
                throw fromDownstream
            }
            com.bumptech.glide.CompatHelpers.addSuppressed(e, fromDownstream)
            throw e
        }
        return null
    }

    /**
     * Returns the first value emitted by [flow], aborting the collection after it.
     */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? {
        val result = Ref.ObjectRef<Any?>()
        // The sentinel marks "nothing received yet", so an emitted null still counts as a first
        // value.
        result.element = qf.NullSurrogate.NULL
        val collector = gc.FirstValueCollector(result, 1)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // An abort raised for a different collector, such as a nested first(), is not ours to
            // swallow.
            if (e.collector !== collector) {
                throw e
            }
        }
        val value = result.element
        if (value === qf.NullSurrogate.NULL) {
            throw NoSuchElementException("Expected at least one element")
        }
        return value
    }
}
