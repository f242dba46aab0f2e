package androidx.lifecycle

import android.os.Bundle
import y3.d_2
import y3.e_2

class t0_2(
    val a: e_2,
    viewModelStoreOwner: e1_2,
) : d_2 {
    var b = false
    var c: Bundle? = null
    val d: Lazy<u0_2> = lazy {
        r0_2.h(viewModelStoreOwner)
    }

    /**
     * Pending restored state in c is merged first, and each handle's own bundle is then added
     * under its key. Empty bundles are skipped. Clearing b lets the next b() re-read restored
     * state.
     */
    override fun a(): Bundle {
        val bundle = Bundle()

        if (c != null) {
            c?.let { bundle.putAll(it) }
        }
        d.value.d.forEach { (key, value) ->
            val bundle1: Bundle = (value as o0_2).e.a()
            if (bundle1 != Bundle.EMPTY) {
                bundle.putBundle(key as String?, bundle1)
            }
        }
        b = false
        return bundle
    }

    fun b() {
        // After one run, later calls do nothing until a() clears b.
        if (b) return

        val restoredState = a.a("androidx.lifecycle.internal.SavedStateHandlesProvider")

        val bundle = Bundle()
        if (c != null) {
            c?.let { bundle.putAll(it) }
        }
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }
        c = bundle

        b = true
        // This forces the lazy d to be created now.
        d.value
    }
}
