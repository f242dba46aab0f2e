package errors

object IterationFailures {

    /**
     * The failure for the element the iterator holds next: the element itself when it is a
     * Throwable, otherwise an IllegalStateException naming it.
     */
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): Throwable {
        // This advances the iterator. An empty iterator throws NoSuchElementException.
        val next = iterator.next()
        return next as? Throwable ?: IllegalStateException(next.toString())
    }
}
