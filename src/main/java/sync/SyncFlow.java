package sync;

/**
 * The flow a ResumeContinuation keeps across a suspension; it is only stored there.
 */
public interface SyncFlow {
}
