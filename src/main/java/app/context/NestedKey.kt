package app.context

/**
 * Key of the NestedElement, which ContextFolder keeps outermost when it merges sets.
 */
object NestedKey : ContextKey
