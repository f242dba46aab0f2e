package fragments

import androidx.fragment.app.Fragment

/** Finds an added fragment by its internal name (fragment's FragmentStore is package-private). */
interface FragmentLookup {
    /**
     * Null when no added fragment has that internal name.
     */
    fun findFragmentByWho(who: String): Fragment?
}
