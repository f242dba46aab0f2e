@file:OptIn(InternalCoroutinesApi::class)

package mf

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines.JobSupport, whose members are internal to kotlinx: a job that keeps its
 * completion state (currentState) here and leaves children, cancellation, joining and completion
 * handlers to a public CompletableJob. With active false the job is new until start().
 *
 * Unlike JobSupport, a cancelled job completes at once, as a CompletableJob does; a completion
 * proposed after that changes nothing.
 */
abstract class JobSupport private constructor(
    active: Boolean,
    private val job: CompletableJob,
) : Job by job {
    /**
     * Each instance gets its own CompletableJob with no parent; initParentJob adds the parent link
     * later.
     */
    constructor(active: Boolean) : this(active, Job())

    /**
     * With active false the job stays new, and isActive stays false, until start() sets this once.
     */
    private val started = AtomicBoolean(active)
    /**
     * Holds the first proposed completion; it stays NOT_PROPOSED until makeCompletingOnce runs.
     */
    private val proposed = AtomicReference<Any?>(NOT_PROPOSED)

    // 0 while undecided; 1 once makeCompletingOnce returned COMPLETING_WAITING_CHILDREN, so completion
    // calls afterCompletion; 2 once completion came first.
    private val handoff = AtomicInteger(0)

    @Volatile
    private var state: Any? = INCOMPLETE

    init {
        // Every way the CompletableJob ends, a cancel included, passes through completed.
        job.invokeOnCompletion { cause -> completed(cause) }
    }

    /**
     * initParentJob: makes this a child of parent, which then cancels it with itself and waits for
     * it. A child job of parent stands in for this: it completes when this does, and a failure
     * other than a cancellation reaches the parent through it.
     */
    fun initParentJob(parent: Job?) {
        if (parent == null) return
        parent.start()
        val link = Job(parent)
        // Cancelling the parent cancels the link and, through this, the job. Other endings of the
        // link are ignored.
        link.invokeOnCompletion { cause -> if (cause is CancellationException) cancel(cause) }
        // A cancellation of this job completes the link normally, so only a real failure fails the
        // parent.
        job.invokeOnCompletion { cause ->
            if (cause == null || cause is CancellationException) link.complete() else link.completeExceptionally(cause)
        }
    }

    /**
     * makeCompletingOnce: completes the job with proposedUpdate, a value or a CompletedExceptionally
     * for a failure. Returns the final state, or COMPLETING_WAITING_CHILDREN while children still
     * run; afterCompletion follows when they are done.
     */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        // A second call throws, carrying the rejected proposal's cause when it is a failure.
        if (!proposed.compareAndSet(NOT_PROPOSED, proposedUpdate)) {
            throw IllegalStateException(
                "Job $this is already complete or completing, but is being completed with $proposedUpdate",
                (proposedUpdate as? CompletedExceptionally)?.cause
            )
        }
        // If the job was already cancelled, these calls do nothing and the cancellation stays the
        // final cause.
        if (proposedUpdate is CompletedExceptionally) job.completeExceptionally(proposedUpdate.cause) else job.complete()
        // Winning 0 to 1 means completed has not run yet and will call afterCompletion. Otherwise
        // completed already ran, so state is final.
        return if (handoff.compareAndSet(0, 1)) JobHelpers.COMPLETING_WAITING_CHILDREN else state
    }

    /** The state: the final one (a value or a CompletedExceptionally) once the job completed, an Incomplete before. */
    fun currentState(): Any? = state

    /** handleOnCompletionException: a completion step threw; by default it is thrown on. */
    open fun handleOnCompletionException(exception: CompletionHandlerException) {
        throw exception
    }

    /** onCompletionInternal: called with the final state once the job completed. */
    open fun onCompletionInternal(state: Any?) {
    }

    /** afterCompletion: called with the final state after a completion. */
    open fun afterCompletion(state: Any?) {
    }

    /** The message of the cancellation a cancel() without a cause makes. */
    open fun cancellationExceptionMessage(): String = "Job was cancelled"

    override val isActive: Boolean
        get() = started.get() && job.isActive

    /**
     * True only for the first start of a new job.
     */
    override fun start(): Boolean = started.compareAndSet(false, true)

    override fun cancel(cause: CancellationException?) {
        job.cancel(cause ?: CancellationException(cancellationExceptionMessage()))
    }

    // This job, not the CompletableJob behind it, is the Job element of a context.
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key === Job) this as E else null

    /**
     * This job is the only context element, so the fold visits it alone.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    /**
     * Removing the Job key leaves an empty context, since this job is the only element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key === Job) kotlin.coroutines.EmptyCoroutineContext else this

    private fun completed(cause: Throwable?) {
        val update = proposed.get()
        // A normal ending keeps the proposed value. A cause keeps the proposal only when it is the
        // very same exception object; any other cause becomes a fresh CompletedExceptionally.
        val finalState = when {
            cause == null -> update
            update is CompletedExceptionally && update.cause === cause -> update
            else -> CompletedExceptionally(cause, false)
        }
        // state is set before the callbacks run, so they and currentState() see the final state.
        state = finalState
        try {
            onCompletionInternal(finalState)
            // When makeCompletingOnce already returned COMPLETING_WAITING_CHILDREN, its caller did not
            // call afterCompletion, so it is called here.
            if (!handoff.compareAndSet(0, 2)) afterCompletion(finalState)
        } catch (e: Throwable) {
            // A throw from either callback reaches handleOnCompletionException wrapped in a
            // CompletionHandlerException.
            handleOnCompletionException(CompletionHandlerException("Exception in completion handler for $this", e))
        }
    }

    private companion object {
        /**
         * Private sentinels that compareAndSet compares by identity, so no proposed value can
         * match them.
         */
        val NOT_PROPOSED = fa.g("NOT_PROPOSED", 2)
        val INCOMPLETE: Incomplete = object : Incomplete {}
    }
}
