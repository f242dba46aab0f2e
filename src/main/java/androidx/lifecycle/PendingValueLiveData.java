package androidx.lifecycle;

/**
 * A LiveData whose value can be handed over from any thread: the value waits in pendingData, guarded
 * by the lock dataLock, until the main thread takes it (DispatchRunnable kind 1) and delivers it
 * through deliver. NOT_SET marks an empty slot.
 */
public class PendingValueLiveData<T> extends LiveData<T> {
    /** Marks pendingData as holding no value. */
    public static final Object NOT_SET = new Object();

    /** Guards pendingData. */
    public final Object dataLock = new Object();

    /** The value waiting for delivery, or NOT_SET. */
    public volatile Object pendingData = NOT_SET;

    /** Delivers value to the observers; main thread only. */
    @SuppressWarnings("unchecked")
    public void deliver(Object value) {
        // setValue asserts the main thread and throws IllegalStateException elsewhere, which is
        // why other threads leave the value in pendingData.
        setValue((T) value);
    }
}
