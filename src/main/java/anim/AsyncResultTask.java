package anim;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Work whose result arrives later; once result is set, the main thread hands it to the listeners
 * (DispatchRunnable kind 18). Lists are guarded by the task's monitor.
 */
public class AsyncResultTask {
    /** Null until the work has finished. */
    public volatile TaskResult result;

    /**
     * Insertion order is kept, so listeners run in the order added; adding one twice registers it
     * once.
     */
    public final Set<ResultListener> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>(1);
}
