package mf

/**
 * kotlinx.coroutines.JobNode (internal in kotlinx): a node in the list of a job's handlers.
 */
open class w0 : rf.j_2()
