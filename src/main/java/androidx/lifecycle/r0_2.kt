@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

/**
 * Lifecycle's SavedStateHandleSupport, whose savedStateHandlesVM is internal: h gives the owner's
 * SavedStateHandlesVM, made on first use.
 */
object r0_2 {
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
