/*
 * Supplies the two fold steps used by the context chain: one builds the text for toString, the
 * other adds one element to a context during merge. The mode given at construction picks the
 * branch, and the two shared instances fix mode 0 and mode 1.
 */
package app.context

import app.functions.FoldOperation

import kotlin.jvm.internal.Lambda

class ContextFolder(arity: Int, mode: Int) : Lambda<Any?>(arity), FoldOperation {

    companion object {
        val stringFolder: ContextFolder = ContextFolder(2, 0)

        val plusFolder: ContextFolder = ContextFolder(2, 1)
    }

    private val mode = mode

    // mode 0 joins the elements into a comma separated text; any other mode adds an element to a context
    override fun combine(acc: Any?, element: Any?): Any? {
        when (mode) {
            0 -> {
                val acc2: String = acc as String
                val element2: ContextElement = element as ContextElement
                if (acc2.length == 0) {
                    return element2.toString()
                }
                return acc2 + ", " + element2
            }
            else -> {
                val acc2: SessionHost = acc as SessionHost
                val element2: ContextElement = element as ContextElement
                // Removing the key first makes the added element replace any earlier one with the
                // same key.
                val left: SessionHost = acc2.remove(key = element2.key)
                // If nothing else is left, the element stands alone rather than being wrapped with
                // EmptyContext.
                if (left === EmptyContext) {
                    return element2
                }

                // the NestedKey element, if present, is kept as the outermost one
                val originalKey: ContextKey = NestedKey
                val original: NestedElement? = left.lookup(key = originalKey) as NestedElement?
                if (original == null) {
                    val result: SessionHost = CombinedContext(element2, left)
                    return result
                }
                val removed: SessionHost = left.remove(key = originalKey)
                if (removed === EmptyContext) {
                    // Outermost means lookup finds it first and reduce reaches it last.
                    return CombinedContext(original, element2)
                }
                return CombinedContext(original, CombinedContext(element2, removed))
            }
        }
    }
}
