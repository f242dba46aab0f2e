/*
 * Implements many callback, factory, source and listener interfaces in one class that declares no
 * fields, so its methods keep no state between calls and need no call order. Many instance methods
 * do nothing or return a constant. Others pass straight through to Android platform calls
 * (MediaCodecList, Bitmap, MediaMetadataRetriever) or to Play services tasks. The static
 * computeGravityOffset stands apart: from a grid spec, a cell and an edge gravity it works out how
 * much of a per-cell offset that cell gets.
 */
package media.codec;

import pools.InstanceFactory;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import navigation.NavigationHolder;

import common.EdgeGravity;
import common.GridCell;
import common.GridSpec;

import com.bumptech.glide.CommonHelpers;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import video.BufferDataSource;
import video.RetrieverInitializer;

import playback.PlaybackListener;

import java.io.File;
import java.nio.ByteBuffer;

import mediacodec.CodecCatalog;

import kotlin.NoWhenBranchMatchedException;

import events.EventSink;

import tracking.Tracker;

import diskcache.PooledEntry;

import load.CacheKey;

import store.FrameEntry;

import orientation.Orientations;

import frames.FrameListener;
import frames.FrameSource;

import bitmaps.BitmapSource;

import diskstore.FileStore;

import callbacks.Callback;

import session.SessionListener;

public class LanguageDialogConfig implements InstanceFactory, FrameSource, BitmapSource, Tracker, Continuation, FileStore, RetrieverInitializer, PlaybackListener,
        CodecCatalog, EventSink, FrameListener, Callback, SuccessContinuation, SessionListener {

    /**
     * Returns the part of currentOffset for one cell, using size.spanCount as the divisor and the
     * cell's spanIndex as the multiplier.
     */
    public static int computeGravityOffset(final GridSpec size, final GridCell insets,
                                        final EdgeGravity gravity, final int currentOffset) {
        // Cells on any outer row or column keep the full offset and skip all further checks.
        if (insets.isFirstRow() || insets.isLastRow() || insets.isFirstColumn() || insets.isLastColumn()) {
            return currentOffset;
        }
        boolean bottomGravity = Orientations.isVertical(size.orientation);
        boolean topGravity = Orientations.isHorizontal(size.orientation);
        // The gravity facing the start of the layout axis (TOP when vertical, START when
        // horizontal) gets nothing.
        if ((bottomGravity && gravity == EdgeGravity.TOP)
                || (topGravity && gravity == EdgeGravity.START)) {
            return 0;
        }

        // The gravity facing the end of the axis (BOTTOM when vertical, END when horizontal) keeps
        // the full offset.
        if ((bottomGravity && gravity == EdgeGravity.BOTTOM)
                || (topGravity && gravity == EdgeGravity.END)) {
            return currentOffset;
        }

        // Float math keeps fractional shares until the final rounding.
        float newCurrentOffset = currentOffset;

        // Even ordinals use the span index itself, odd ordinals the index before it.
        int coordinatedSize;
        switch (gravity.ordinal()) {
            case 0:
            case 2:
                coordinatedSize = insets.spanIndex();
                break;

            case 1:
            case 3:
                coordinatedSize = (insets.spanIndex() - 1);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        // Example: currentOffset 12 and spanCount 4 give oneRatio 3 and lowerFloat 9, so ordinal 0
        // with spanIndex 2 yields 3 * 2 = 6.
        float oneRatio = newCurrentOffset / size.spanCount;
        float lowerFloat = oneRatio * (size.spanCount - 1);

        switch (gravity.ordinal()) {
            case 0:
            case 2:
                newCurrentOffset = oneRatio * coordinatedSize;
                break;

            case 1:
            case 3:
                // Same numbers at ordinal 1: coordinatedSize is 1, so 9 - 3 * 1 = 6.
                newCurrentOffset = lowerFloat - (oneRatio * coordinatedSize);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        int rounded = (int) newCurrentOffset;
        // True only when the value lies exactly halfway, e.g. 2.5 truncates to 2 and (2 * 2 + 1) /
        // 2 = 2.5; END, BOTTOM and any other constant then give 3, while START and TOP keep 2.
        if (newCurrentOffset == (float) (rounded * 2 + 1) / 2f) {
            switch (gravity) {
                default:
                case END:
                case BOTTOM:
                    rounded += 1;
                    break;
                case START:
                case TOP:
                    break;
            }
        } else {
            // Values not exactly halfway go to the roundToInt helper.
            rounded = CommonHelpers.roundToInt(newCurrentOffset);
        }
        return rounded;

    }

    @Override
    public void clear() {

    }

    @Override
    public Object create() {
        return new PooledEntry();
    }

    @Override
    public void shutdown() {

    }

    @Override
    public MediaCodecInfo codecInfoAt(int index) {
        // Reads from the platform codec list; index must be below codecCount().
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int codecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public Bitmap acquire(int w, int h, Bitmap.Config config) {
        // Allocates a new bitmap on every call, so nothing is reused between callers.
        return Bitmap.createBitmap(w, h, config);
    }

    @Override
    public void trim(int position) {

    }

    @Override
    public String label() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void setSource(MediaMetadataRetriever retriever, Object resource) {
        // The resource must be a ByteBuffer, or the cast throws ClassCastException before the
        // retriever is touched.
        ByteBuffer byteBuffer = (ByteBuffer) resource;
        BufferDataSource dataSource = new BufferDataSource(byteBuffer);
        retriever.setDataSource(dataSource);
    }

    @Override
    public Bitmap acquireDirty(int w, int h, Bitmap.Config config) {
        // Same as acquire: a fresh bitmap, so its pixels start cleared.
        return Bitmap.createBitmap(w, h, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // Frees the pixel memory; the bitmap must not be drawn or passed on afterwards.
        bitmap.recycle();
    }

    @Override
    public void restore(Bundle extras) {

    }

    @Override
    public float endProgress() {
        return 1.0f;
    }

    @Override
    public void flush() {

    }

    @Override
    public File lookup(CacheKey key) {
        return null;
    }

    @Override
    public boolean requiresFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the exact pair "secure-playback" and "video/avc"; capabilities plays no
        // part.
        return ("secure-playback".equals(name) && "video/avc".equals(mimeType));
    }

    @Override
    public boolean hasExplicitSecureDecoders() {
        return false;
    }

    @Override
    public boolean isCached(float speed) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void store(CacheKey key, NavigationHolder tag) {

    }

    @Override
    public Object then(Task task) throws ApiException {
        // The task result must be a Boolean; false means the listener was already removed.
        if (!((Boolean) task.getResult()).booleanValue()) {
            // Status code 13 carries the message as the ApiException's status.
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    @Override
    public float startProgress() {
        return 0.0f;
    }

    @Override
    public void record(long j, String trigger) {

    }

    @Override
    public void accept(Object adListener) {

    }

    @Override
    public FrameEntry currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean supportsFeature(String requestedEncoder, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean hasChanged(float videoPlaybackSpeed) {
        return false;
    }

    @Override
    public Task then(Object result) {
        // Returns a task that has already completed with TRUE, so chained continuations run
        // without waiting.
        return Tasks.forResult(Boolean.TRUE);
    }

}
