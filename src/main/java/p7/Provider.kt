package p7

/**
 * Dagger's Provider, as datatransport's generated component uses it: get gives the instance.
 */
interface Provider {
    /**
     * The result may be null, and callers must cast it.
     */
    fun get(): Any?
}
