@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package rf

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

/**
 * Helpers shared by the coroutine internals.
 */
object InternalHelpers {
    /**
     * Hands element to onUndeliveredElement. A throw from the handler comes back as a new
     * UndeliveredElementException, or is added as suppressed to undeliveredElementException when
     * one is given; nothing is thrown from here.
     */
    @JvmStatic
    fun callUndeliveredElementCatchingException(
        onUndeliveredElement: (Any?) -> Unit,
        element: Any?,
        undeliveredElementException: UndeliveredElementException?,
    ): UndeliveredElementException? {
        try {
            onUndeliveredElement(element)
        } catch (ex: Throwable) {
            // A throw that is already the given exception's cause is not added to it as
            // suppressed; a new exception is returned for it instead.
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
            } else {
                // Returns at once; when an exception was given, this one takes its place.
                return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            }
        }
        // When the handler does not throw, the given exception, possibly null, comes back as it
        // was.
        return undeliveredElementException
    }

    /** CONDITION_FALSE: what a conditional add prepares when its condition no longer holds. */
    @JvmField
    val CONDITION_FALSE: fa.g = fa.g("CONDITION_FALSE", 2)

    /**
     * updateThreadContext: sets up, on the current thread, each ThreadContextElement of context and
     * returns what restoreThreadContext needs to undo it. countOrElement, the element count the internals may already
     * know, is not needed here.
     */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        // Pairs each element with the state it replaced, in the order fold visits them.
        val replaced = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = element as ThreadContextElement<Any?>
                // updateThreadContext returns the old state, which restoreThreadContext is given
                // back.
                replaced.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        // An empty list when context holds no ThreadContextElement; restoring that list then does
        // nothing.
        return replaced
    }

    /** restoreThreadContext: puts back the thread state updateThreadContext replaced, the last one set up first. */
    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // oldState must be what updateThreadContext returned; a value that is not a list throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val replaced = oldState as List<Pair<ThreadContextElement<Any?>, Any?>>
        for (i in replaced.indices.reversed()) {
            replaced[i].first.restoreThreadContext(context, replaced[i].second)
        }
    }
}
