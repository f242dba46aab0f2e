package coroutines.channels

import mf.m1_2

/**
 * Cell state of a waiter that a buffer expansion will resume; waiter is the parked sender.
 */
class Buffered(@JvmField val waiter: m1_2)
