package app.coroutine;

/**
 * The map entry a ResumeContinuation is at while it walks a map; it is only stored there.
 */
public interface MapEntryHolder {
}
