package subtitle;

import java.util.ArrayDeque;

import media.SideSheetHolder;

/**
 * An output buffer of a SideSheetHolder in decoder mode: releasing it clears it and puts it back
 * in the holder's pool of free output buffers (a pool of two).
 */
public class SubtitleOutputBuffer extends androidx.media3.extractor.text.SubtitleOutputBuffer {
    public final SideSheetHolder owner;
    public final int kind;

    public SubtitleOutputBuffer(SideSheetHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void release() {
        // queueOrBehavior holds the free pool in decoder mode only; the cast rests on that.
        ArrayDeque<SubtitleOutputBuffer> pool = (ArrayDeque<SubtitleOutputBuffer>) owner.queueOrBehavior;
        // A full pool of two, or this buffer already in it, can only mean a second release.
        if (pool.size() >= 2 || pool.contains(this)) {
            throw new IllegalStateException("Output buffer released twice");
        }
        clear();
        // Cleared before going back, so the next user gets an empty buffer; it goes in at the
        // front.
        pool.addFirst(this);
    }
}
