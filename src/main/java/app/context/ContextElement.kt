package app.context

import app.functions.FoldOperation

/**
 * An element is itself a set holding only this element.
 */
interface ContextElement : SessionHost {
    val key: ContextKey

    override fun reduce(initial: Any?, op: FoldOperation): Any? = op.combine(initial, this)

    override fun lookup(key: ContextKey): ContextElement? = if (this.key == key) this else null

    /**
     * Removing this element's own key leaves EmptyContext; any other key leaves the element as it
     * is.
     */
    override fun remove(key: ContextKey): SessionHost = if (this.key == key) EmptyContext else this
}
