package rf

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * kotlinx.coroutines.internal.LockFreeLinkedListNode (internal in kotlinx), the part a job's
 * conditional add uses: a node of a doubly linked list. Its next field a may for a while hold the
 * operation (an rf.b_2) that is linking a node in; j updates a, k updates the previous node b.
 */
open class j_2 {
    @Volatile
    @JvmField
    var a: Any = this

    @Volatile
    @JvmField
    var b: j_2 = this

    /**
     * finishAdd: once this node is linked in before next, points next back at this, unless this has
     * meanwhile stopped being the node before next.
     */
    fun h(next: j_2) {
        while (true) {
            val nextPrev = next.b
            if (a !== next) return
            if (k.compareAndSet(next, nextPrev, this)) return
        }
    }

    companion object {
        @JvmField
        val j: AtomicReferenceFieldUpdater<j_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(j_2::class.java, Any::class.java, "a")

        @JvmField
        val k: AtomicReferenceFieldUpdater<j_2, j_2> =
            AtomicReferenceFieldUpdater.newUpdater(j_2::class.java, j_2::class.java, "b")
    }
}
