package subtitle;

/**
 * A subtitle decoder that works with one input buffer at a time: dequeueInputBuffer hands it out
 * (null while taken), queueInputBuffer gives it back filled, dequeueOutputBuffer returns the
 * decoded subtitle (null while none is ready).
 */
public interface SubtitleDecoder {
    void setPositionUs(long positionUs);

    /**
     * Null while the single buffer is out; it has to be queued back before another can be had.
     */
    Object dequeueInputBuffer();

    void queueInputBuffer(SubtitleInputBuffer buffer);

    /**
     * Null until a decoded subtitle is ready, so callers poll again.
     */
    Object dequeueOutputBuffer();

    void flush();

    void release();
}
