package mf

/**
 * kotlinx.coroutines.NodeList (internal in kotlinx): the head of a job's list of handler nodes;
 * while the job is incomplete the list is its state.
 */
class NodeList : rf.LockFreeLinkedListNode(), Incomplete
