package fragments

import java.util.ArrayDeque

/** The fragment manager's side of results for fragments: the launched requests, oldest first. */
interface FragmentCoordinator {
    /**
     * The oldest request is at the head. ArrayDeque refuses null entries.
     */
    val launchedRequests: ArrayDeque<LaunchedRequest>
    val fragmentStore: FragmentLookup
}
