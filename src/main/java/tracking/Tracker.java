package tracking;

/** Records timed events under a trigger name. */
public interface Tracker {
    boolean isEnabled();

    String label();

    /**
     * j is recorded under the trigger name.
     */
    void record(long j, String trigger);
}
