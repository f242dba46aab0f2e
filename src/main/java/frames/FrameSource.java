package frames;

import store.FrameEntry;

/** The keyframes an animation reads its value from, over a progress of 0 to 1. */
public interface FrameSource {
    boolean isEmpty();

    /** Whether the value at this progress differs from the last one read. */
    boolean hasChanged(float progress);

    FrameEntry currentFrame();

    /**
     * startProgress and endProgress bound the part of the 0 to 1 progress that the frames cover.
     */
    float startProgress();

    float endProgress();

    /** Whether the value cached for this progress can be used. */
    boolean isCached(float progress);
}
