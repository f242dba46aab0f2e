package guard

/** Work run inside a store's critical section. */
interface GuardedTask {
    /**
     * Runs while the section is held, so it should not wait on the same store.
     */
    fun execute(): Any?
}
