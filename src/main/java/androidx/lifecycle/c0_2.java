package androidx.lifecycle;

/**
 * A LiveData whose value can be handed over from any thread: the value waits in f, guarded by the
 * lock a, until the main thread takes it (DispatchRunnable kind 1) and delivers it through e.
 * k marks an empty slot.
 */
public class c0_2<T> extends LiveData<T> {
    /** Marks f as holding no value. */
    public static final Object k = new Object();

    /** Guards f. */
    public final Object a = new Object();

    /** The value waiting for delivery, or k. */
    public volatile Object f = k;

    /** Delivers value to the observers; main thread only. */
    @SuppressWarnings("unchecked")
    public void e(Object value) {
        setValue((T) value);
    }
}
