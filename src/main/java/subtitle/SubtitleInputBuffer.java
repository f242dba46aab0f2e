package subtitle;

import androidx.media3.decoder.DecoderInputBuffer;

/** The input of a SubtitleDecoder: encoded cues in data, their time in timeUs, and flags. */
public class SubtitleInputBuffer extends DecoderInputBuffer {
    /** bufferReplacementMode as media3's DecoderInputBuffer takes it (1: normal). */
    public SubtitleInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /** Whether flag (a media3 C.BUFFER_FLAG_ value; 4 is end of stream) is set. */
    public boolean hasFlag(int flag) {
        // Reads the flags media3 set on the buffer; for example hasFlag(4) is true on the
        // end-of-stream buffer.
        return getFlag(flag);
    }
}
