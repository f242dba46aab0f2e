package coroutines.channels

import mf.Waiter

/**
 * Cell state of a waiter that a buffer expansion will resume; waiter is the parked sender.
 */
class Buffered(@JvmField val waiter: Waiter)
