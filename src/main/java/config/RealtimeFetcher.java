package config;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Task;

import installs.InstallationsClient;

import java.util.concurrent.Executor;

/**
 * Opens the realtime config connection once the installation id and token are known
 * (DispatchRunnable kind 5, FetchContinuation), or schedules a retry while backing off.
 */
public abstract class RealtimeFetcher {
    /** Reads the stored backoff state. */
    public interface MetadataStore {
        BackoffMetadata read();
    }

    public final MetadataStore metadataStore;
    /**
     * Time is read through Clock, so a test clock can set the moment compared with the backoff
     * end.
     */
    public final Clock clock;
    public final InstallationsClient installations;
    public final Executor executor;

    /**
     * Only subclasses can build one. All four dependencies are kept as given, with no null checks.
     */
    protected RealtimeFetcher(MetadataStore metadataStore, Clock clock, InstallationsClient installations, Executor executor) {
        this.metadataStore = metadataStore;
        this.clock = clock;
        this.installations = installations;
        this.executor = executor;
    }

    /** Whether another connection attempt is allowed now. */
    public abstract boolean canRetry();

    /** Tries the connection again later. */
    public abstract void scheduleRetry();

    /** Opens the connection for this installation. */
    public abstract Task<Object> openConnection(String installationId, String token);
}
