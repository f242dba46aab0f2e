package app.context

import app.functions.FoldOperation

/**
 * A set of elements, each found by its key. EmptyContext holds none, a ContextElement holds
 * itself, and CombinedContext chains several.
 */
interface SessionHost {
    /** Folds the elements from the oldest to the newest, starting with initial. */
    fun reduce(initial: Any?, op: FoldOperation): Any?

    /** The element stored under key, or null. */
    fun lookup(key: ContextKey): ContextElement?

    /** This set without the element stored under key. */
    fun remove(key: ContextKey): SessionHost

    /** This set plus the elements of context; an element of context replaces one with the same key. */
    fun merge(context: SessionHost): SessionHost = when {
        // Merging the empty set returns this unchanged. Otherwise each element of context is
        // folded into this in order, so later ones win.
        context === EmptyContext -> this
        else -> context.reduce(this, ContextFolder.plusFolder) as SessionHost
    }
}
