package f1

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/**
 * The side of fragment's FragmentManager that activity results reach (its fields are private or
 * package-private there): C the requests launched for a result, oldest first; c the store of added
 * fragments.
 */
class k0_2(@JvmField val c: Store) {
    @JvmField
    val C = ArrayDeque<g0_2>()

    /** The fragment store: n finds an added fragment by its internal name. */
    interface Store {
        fun n(who: String): Fragment?
    }
}
