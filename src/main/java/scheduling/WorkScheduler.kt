package scheduling

import eventstore.TransportContext

/** Schedules the upload of a context's events. */
interface WorkScheduler {
    /**
     * Called once per context to upload; attemptNumber and force are for the implementation to
     * weigh.
     */
    fun schedule(context: TransportContext, attemptNumber: Int, force: Boolean)
}
