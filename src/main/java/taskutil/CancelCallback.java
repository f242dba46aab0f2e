package taskutil;

import com.google.android.gms.tasks.OnCanceledListener;

/** Tells a task's cancel listener, read under lock (DispatchRunnable kind 23). */
public final class CancelCallback {
    /**
     * Guards listener, so reading and clearing it cannot interleave across threads.
     */
    public final Object lock = new Object();
    /** Null once the listener has been removed. */
    public OnCanceledListener listener;

    public CancelCallback(OnCanceledListener listener) {
        this.listener = listener;
    }
}
