/*
 * Serves a video held in a ByteBuffer to MediaMetadataRetriever, reading each request by absolute
 * offset and reporting the buffer's limit as the size; close has nothing to release.
 */
package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A MediaMetadataRetriever source reading a video held in memory. */
public class BufferDataSource extends MediaDataSource {

    private final ByteBuffer buffer;

    public BufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the limit means end of data, which MediaDataSource reports as -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        // The source's own position is left untouched.
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        // Clamps the read to what is left: with limit 100, position 90 and size 32, ten bytes are
        // copied and 10 is returned.
        int count = Math.min(size, view.remaining());
        view.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
