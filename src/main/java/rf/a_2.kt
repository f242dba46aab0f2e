@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package rf

import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Helpers shared by the coroutine internals.
 */
object a_2 {
    /**
     * Hands element to onUndeliveredElement. A throw from the handler comes back as a new
     * UndeliveredElementException, or is added as suppressed to undeliveredElementException when
     * one is given; nothing is thrown from here.
     */
    @JvmStatic
    fun a(
        onUndeliveredElement: (Any?) -> Unit,
        element: Any?,
        undeliveredElementException: UndeliveredElementException?,
    ): UndeliveredElementException? {
        try {
            onUndeliveredElement(element)
        } catch (ex: Throwable) {
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
            } else {
                return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            }
        }
        return undeliveredElementException
    }
}
