package rf

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * kotlinx.coroutines.internal.LockFreeLinkedListNode (internal in kotlinx), the part a job's
 * conditional add uses: a node of a doubly linked list. Its next field may for a while hold the
 * operation (an rf.AtomicOp) that is linking a node in; NEXT updates next, PREV updates the
 * previous node prev.
 */
open class LockFreeLinkedListNode {
    /**
     * A new node points at itself both ways, forming a one-node circular list.
     */
    @Volatile
    @JvmField
    var next: Any = this

    @Volatile
    @JvmField
    var prev: LockFreeLinkedListNode = this

    /**
     * finishAdd: once this node is linked in before next, points next back at this, unless this has
     * meanwhile stopped being the node before next.
     */
    fun finishAdd(next: LockFreeLinkedListNode) {
        while (true) {
            // prev is read before next is checked, so the CAS below replaces only a prev seen
            // while this node still came before next.
            val nextPrev = next.prev
            if (this.next !== next) return
            // A failed CAS means prev changed meanwhile; the loop reads it again.
            if (PREV.compareAndSet(next, nextPrev, this)) return
        }
    }

    companion object {
        @JvmField
        val NEXT: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "next")

        @JvmField
        val PREV: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, LockFreeLinkedListNode> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, LockFreeLinkedListNode::class.java, "prev")
    }
}
