package updates;

/** An update posted to be applied on the main thread (DispatchRunnable kind 20). */
public interface DeferredUpdate {
    /**
     * This runs on the main thread, so it may touch views.
     */
    void apply();
}
