package bitmaps;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back for reuse. */
public interface BitmapSource {
    /**
     * Gives a bitmap whose pixels are cleared, unlike acquireDirty.
     */
    Bitmap acquire(int w, int h, Bitmap.Config config);

    /** A bitmap whose pixels need not be cleared. */
    Bitmap acquireDirty(int w, int h, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clear();

    void trim(int position);
}
