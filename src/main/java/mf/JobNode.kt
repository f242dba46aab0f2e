package mf

/**
 * kotlinx.coroutines.JobNode (internal in kotlinx): a node in the list of a job's handlers.
 */
open class JobNode : rf.LockFreeLinkedListNode()
