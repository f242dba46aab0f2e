package f1

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/**
 * The side of fragment's FragmentManager that activity results reach (its fields are private or
 * package-private there): launchedFragments the requests launched for a result, oldest first;
 * fragmentStore the store of added fragments.
 */
class FragmentResultReceiver(@JvmField val fragmentStore: Store) {
    /**
     * The oldest request is at the head, so new requests go at the tail. ArrayDeque refuses null
     * entries.
     */
    @JvmField
    val launchedFragments = ArrayDeque<LaunchedFragmentInfo>()

    /** The fragment store: findFragmentByWho finds an added fragment by its internal name. */
    interface Store {
        // Null when no added fragment has that internal name.
        fun findFragmentByWho(who: String): Fragment?
    }
}
