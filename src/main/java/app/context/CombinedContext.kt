/*
 * Stores a context as a chain of nodes, each holding one element and a left part that is either
 * another node or, innermost, a single element. Lookup walks from the outermost element inward,
 * reduce folds from the innermost outward, and remove rebuilds only the nodes above the removed
 * element. Equality and hashing ignore order, and merge relies on ContextFolder.plusFolder to
 * replace elements that share a key.
 */
package app.context

import app.functions.FoldOperation

import java.io.Serializable

class CombinedContext(element: ContextElement, left: SessionHost) : SessionHost, Serializable {

    private val element: ContextElement = element

    private val left: SessionHost = left

    /**
     * Folds the left part first, so elements are combined innermost first; for C(c, C(b, a)) the
     * string fold gives "a, b, c".
     */
    override fun reduce(initial: Any?, op: FoldOperation): Any? = op.combine(left.reduce(initial, op), element)

    // equal when both hold the same number of elements and each element of this one is found in the other
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        // Counting starts at 2 because the last node holds two elements, its own and a plain left
        // one; C(a, C(b, c)) counts 3.
        var count: Int = 2
        run {
            var cur: CombinedContext? = other
            while (true) {
                cur = cur?.left as? CombinedContext
                if (cur == null) break
                count++
            }
        }
        var mirrorCount: Int = 2
        run {
            var cur: CombinedContext? = this
            while (true) {
                cur = cur?.left as? CombinedContext
                if (cur == null) break
                mirrorCount++
            }
        }

        if (count != mirrorCount) {
            return false
        }

        var cur: CombinedContext = this
        while (true) {
            val item: ContextElement = cur.element
            val itemKey: ContextKey = item.key
            if (other.lookup(key = itemKey) != item) {
                return false
            }

            val cur1: SessionHost = cur.left
            val cur2: CombinedContext? = cur1 as? CombinedContext
            if (cur2 == null) {
                // The innermost left is taken to be a plain element, which remove keeps true by
                // never wrapping EmptyContext.
                val element2: ContextElement = cur1 as ContextElement
                val other2: ContextKey = element2.key
                return other.lookup(other2) == element2
            }
            cur = cur2
        }
    }

    override fun lookup(key: ContextKey): ContextElement? {
        var cur: CombinedContext = this
        while (true) {

            val foundElement: ContextElement? = cur.element.lookup(key)
            if (foundElement != null) {
                return foundElement
            }

            val cur2: SessionHost = cur.left
            if (cur2 !is CombinedContext) {
                return cur2.lookup(key)
            }
            cur = cur2
        }
    }

    /**
     * A sum, so the same elements in any order give the same hash, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun remove(key: ContextKey): SessionHost {
        val lookup: ContextElement? = element.lookup(key)
        if (lookup != null) {
            return left
        }

        val removed: SessionHost = left.remove(key)
        return when {
            // Returning this when nothing changed keeps identity, so callers comparing with ===
            // see that no removal happened.
            removed === left -> this
            removed !== EmptyContext -> CombinedContext(element, removed)
            else -> element
        }
    }

    override fun merge(context: SessionHost): SessionHost = when {
        context === EmptyContext -> this
        else -> context.reduce(this, ContextFolder.plusFolder) as SessionHost
    }

    override fun toString(): String = "[" + reduce("", ContextFolder.stringFolder) as String + "]"
}
