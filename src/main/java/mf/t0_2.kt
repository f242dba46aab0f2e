package mf

/**
 * kotlinx.coroutines.Job under the name the coroutine internals use for it.
 */
typealias t0_2 = kotlinx.coroutines.Job
