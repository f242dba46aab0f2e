@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

/**
 * Lifecycle's SavedStateHandleSupport, whose savedStateHandlesVM is internal: savedStateHandlesVM gives the owner's
 * SavedStateHandlesVM, made on first use.
 */
object SavedStateHandlesAccess {
    /**
     * Reaches the internal member only because this file suppresses INVISIBLE_MEMBER and
     * INVISIBLE_REFERENCE.
     */
    @JvmStatic
    fun savedStateHandlesVM(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
