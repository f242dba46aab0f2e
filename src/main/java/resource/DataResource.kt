package resource

/** A loaded resource; get() gives its content. */
interface DataResource {
    /**
     * Never null; the caller casts the content to its type.
     */
    fun get(): Any
}
