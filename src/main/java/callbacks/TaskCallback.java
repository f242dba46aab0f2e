package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.RealtimeFetcher;

import java.util.List;

/**
 * Inspects the connection task of a RealtimeFetcher once it has finished: a failed connection is
 * tried again later. Returns the connection task.
 */
public final class TaskCallback implements Continuation<List<Task<?>>, Task<?>> {
    public final int kind;
    public final RealtimeFetcher fetcher;
    public final Task<?> task;

    public TaskCallback(int kind, RealtimeFetcher fetcher, Task<?> task) {
        this.kind = kind;
        this.fetcher = fetcher;
        this.task = task;
    }

    @Override
    public Task<?> then(Task<List<Task<?>>> completed) {
        // Only the outcome of task is checked; the completed list is not read.
        if (!task.isSuccessful()) {
            fetcher.scheduleRetry();
        }
        // Returned whether it succeeded or not, so a later continuation still sees the failure.
        return task;
    }
}
