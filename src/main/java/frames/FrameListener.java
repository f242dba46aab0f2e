package frames;

/** Told to drop the frames it holds. */
public interface FrameListener {
    /**
     * After flush, the listener holds no frames.
     */
    void flush();
}
