package app.context

/**
 * The element stored under NestedKey.
 */
interface NestedElement : ContextElement {
    /**
     * The key is fixed, so a set holds at most one NestedElement and merging replaces it.
     */
    override val key: ContextKey
        get() = NestedKey
}
