package mf

class a1_2(
    @JvmField
    val b: w0,
    @JvmField
    val d: b1_2,
    @JvmField
    val e: p0
) : rf.b_2() {
    @JvmField
    var c: c1_2? = null

    override fun b(affected: Any?, failure: Any?) {
        val node = affected as rf.j_2
        // no failure means the new node gets linked, otherwise the old next node is restored
        val selection = failure == null
        val update: rf.j_2? = if (selection) b else c
        if (update != null) {
            val updater = rf.j_2.j
            do {
                // A failed swap is retried only while the node still points at this; once another
                // thread replaces it, this gives up.
                if (updater.compareAndSet(node, this, update)) {
                    if (selection) {
                        // c must already be set when the link succeeds, or this throws.
                        b.h(c!!)
                    }
                    return
                }
            } while (updater.get(node) === this)
        }
    }

    override fun c(affected: Any?): fa.g? {
        return if (d.C() === e) null else rf.a_2.e
    }
}
