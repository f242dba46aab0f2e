package app.tasks

/** Starts work and returns the Task that completes with its result. */
fun interface TaskSupplier {
    /**
     * Returns Any?, so callers must cast the result to the Task they expect.
     */
    fun call(): Any?
}
