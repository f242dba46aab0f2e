package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a value stored under key; enqueued once the value has been collected. */
public final class TrackedReference extends WeakReference<Object> {
    /**
     * key is held strongly, so the entry can still be found once the value is collected.
     */
    public final Object key;

    public TrackedReference(Object key, Object value, ReferenceQueue<Object> queue) {
        super(value, queue);
        this.key = key;
    }
}
