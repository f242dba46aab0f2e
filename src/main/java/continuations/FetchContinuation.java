package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.RealtimeFetcher;

import java.util.List;

/**
 * Runs once the installation id task and token task have both finished: opens the fetcher's
 * connection with them, or fails with the first of them that failed.
 */
public final class FetchContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public final RealtimeFetcher fetcher;
    public final Task<String> idTask;
    public final Task<String> tokenTask;
    public final int kind;

    public FetchContinuation(RealtimeFetcher fetcher, Task<String> idTask, Task<String> tokenTask, int kind) {
        this.fetcher = fetcher;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> completed) {
        // The id is checked before the token, so when both failed the id's error is the one
        // reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Installation id unavailable", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Installation token unavailable", tokenTask.getException()));
        }
        // Both tasks succeeded here, so getResult does not throw, though either result may still
        // be null.
        return fetcher.openConnection(idTask.getResult(), tokenTask.getResult());
    }
}
