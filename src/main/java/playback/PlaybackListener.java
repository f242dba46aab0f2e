package playback;

/** Follows playback; shut down when playback ends. */
public interface PlaybackListener {
    /**
     * Called once playback has ended.
     */
    void shutdown();
}
