package r

import kotlinx.coroutines.CoroutineStart

/**
 * The when-mapping of kotlinx.coroutines.CoroutineStart: the branch a when over the start mode
 * takes, for the mode's ordinal.
 */
object CoroutineStartMapping {
    @JvmStatic
    fun branchOf(start: Int): Int = when (CoroutineStart.values()[start]) {
        CoroutineStart.DEFAULT -> 0
        CoroutineStart.LAZY -> 1
        CoroutineStart.ATOMIC -> 2
        CoroutineStart.UNDISPATCHED -> 3
    }
}
