package mf

/**
 * kotlinx.coroutines.Incomplete (internal in kotlinx): the state of a job that has not completed.
 */
interface Incomplete
