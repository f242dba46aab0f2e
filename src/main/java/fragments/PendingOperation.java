package fragments;

/** A fragment operation posted to run on the main thread (DispatchRunnable kind 16). */
public interface PendingOperation {
    /**
     * Runs later on the main thread, not inside the call that posted it.
     */
    void execute();
}
