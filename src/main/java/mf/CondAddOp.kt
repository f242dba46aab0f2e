package mf

/**
 * An atomic step that links newNode after a node only while job is still in state expect.
 */
class CondAddOp(
    @JvmField
    val newNode: JobNode,
    @JvmField
    val job: JobSupport,
    @JvmField
    val expect: Incomplete
) : rf.AtomicOp() {
    @JvmField
    var oldNext: NodeList? = null

    override fun complete(affected: Any?, failure: Any?) {
        val node = affected as rf.LockFreeLinkedListNode
        // no failure means the new node gets linked, otherwise the old next node is restored
        val selection = failure == null
        // With a failure and a null oldNext, nothing is written back.
        val update: rf.LockFreeLinkedListNode? = if (selection) newNode else oldNext
        if (update != null) {
            val updater = rf.LockFreeLinkedListNode.NEXT
            do {
                // A failed swap is retried only while the node still points at this; once another
                // thread replaces it, this gives up.
                if (updater.compareAndSet(node, this, update)) {
                    if (selection) {
                        // oldNext must already be set when the link succeeds, or this throws.
                        newNode.finishAdd(oldNext!!)
                    }
                    return
                }
            } while (updater.get(node) === this)
        }
    }

    override fun prepare(affected: Any?): fa.g? {
        // Returning null lets the operation go ahead; it fails once the job has left state expect.
        return if (job.currentState() === expect) null else rf.InternalHelpers.CONDITION_FALSE
    }
}
