package suppliers

/** Supplies a value. */
interface ValueSupplier {
    /**
     * The result is untyped and may be null.
     */
    fun get(): Any?
}
