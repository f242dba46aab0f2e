package task

/** Background work a dialog can call off when it closes; reason says why. */
interface TaskRunner {
    /**
     * Called when the dialog closes; reason is a code saying why.
     */
    fun cancel(reason: Int)
}
