package fc

/** Remote Config interop's RolloutsState under its R8 name: the assignments of the active rollouts. */
class d_2(@JvmField val a: Set<Any?>)
