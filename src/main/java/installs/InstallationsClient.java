package installs;

import com.google.android.gms.tasks.Task;

/** The app installation's id and auth token, as the realtime config connection sends them. */
public interface InstallationsClient {
    /**
     * Completes asynchronously; callers read the result from the Task.
     */
    Task<String> requestId();

    Task<String> requestToken();
}
