/*
 * Gives each instance its own empty request queue and the supplied fragment lookup.
 */
package fragments

import java.util.ArrayDeque

class FragmentCoordinatorImpl(override val fragmentStore: FragmentLookup) : FragmentCoordinator {
    override val launchedRequests = ArrayDeque<LaunchedRequest>()
}
