package fc

/** Remote Config interop's RolloutsState: the assignments of the active rollouts. */
class RolloutsState(@JvmField val rolloutAssignments: Set<Any?>)
