/*
 * The context with no elements: folds return the initial value untouched, lookups find nothing,
 * and as a single object it is recognised by identity in the chain code.
 */
package app.context

import app.functions.FoldOperation

import java.io.Serializable

object EmptyContext : SessionHost, Serializable {

    override fun reduce(initial: Any?, op: FoldOperation): Any? = initial

    override fun lookup(key: ContextKey): ContextElement? = null

    override fun hashCode(): Int = 0

    override fun remove(key: ContextKey): SessionHost = EmptyContext

    override fun merge(context: SessionHost): SessionHost = context

    override fun toString(): String = "EmptyCoroutineContext"
}
