/*
 * Supplies saved state for the SavedStateHandles held by view model d. b() merges the registry's
 * restored bundle for the provider key into c and forces d. saveState() writes c plus each
 * handle's non-empty state under its key. Flag b limits b() to one run between saves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class t0_2(
    val a: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner,
) : SavedStateRegistry.SavedStateProvider {
    var b = false
    var c: Bundle? = null
    val d: Lazy<SavedStateHandlesVM> = lazy {
        viewModelStoreOwner.savedStateHandlesVM
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()

        if (c != null) {
            c?.let { bundle.putAll(it) }
        }
        d.value.handles.forEach { (key, value) ->
            val bundle1: Bundle = (value as SavedStateHandle).savedStateProvider().saveState()
            if (bundle1 != Bundle.EMPTY) {
                bundle.putBundle(key as String?, bundle1)
            }
        }
        b = false
        return bundle
    }

    fun b() {
        // After one run, later calls do nothing until saveState() clears b.
        if (b) return

        // The registry hands this bundle out once and returns null afterwards, so it is kept by
        // merging it into c.
        val restoredState = a.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")

        val bundle = Bundle()
        if (c != null) {
            c?.let { bundle.putAll(it) }
        }
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }
        c = bundle

        b = true
        d.value
    }
}
