/*
 * Gathers many small interface implementations in one open class: executor construction,
 * stack-trace trimming, file-name extraction, retry-policy defaults, a metadata-retriever data
 * source, list clearing and a factory that reads MaterialCalendarItem style attributes. The
 * overrides keep no fields, so each call stands alone. buildPolicy delegates to the companion's
 * createDefaultPolicy, and zaa and zab both end in zac, which builds the one kind of executor the
 * class returns. putMetadata, onCues and onRelease have empty bodies, and the lookups return null,
 * a new LifecycleEvent or the shared NopLogger instance.
 */
package app.util

import android.content.Context
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import buffers.Buffer
import buffers.BufferFactory
import buffers.LifecycleEvent
import buffers.LifecycleRegistry
import callbacks.Callback
import clock.Clock
import com.google.android.gms.internal.base.zam
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.R
import config.RetryConfig
import datasource.DataSourceProvider
import errors.ErrorListener
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import lists.ListClearer
import videolog.VideoLogger
import logger.TrackInfoProvider
import video.logging.NopLogger
import metadata.MetadataProvider
import org.json.JSONObject
import playback.MetadataStore
import com.devbrackets.android.exomedia.core.state.PlaybackState
import preconditions.Preconditions
import release.ReleaseListener
import com.google.android.material.resources.MaterialResources
import retry.Backoff
import retry.CueListener
import retry.RetryPolicy
import shape.CornerSize
import shape.ShapeAppearance
import stacktrace.StackTraceTrimmer
import state.PlayerStateListener
import strings.StringUtils

open class SharedHelpers : PlayerStateListener, ErrorListener, MetadataStore, CueListener, DataSourceProvider, Callback, zam, zze, BufferFactory,
    Continuation<Any?, Any?>, ListClearer, ReleaseListener, StackTraceTrimmer, TrackInfoProvider {


    override fun onPlayerStateChanged(state: PlaybackState) {
        val pos = state.toString()
    }

    
    override fun onError(code: Int, payload: Serializable) {
        when (code) {
            
            // For codes 6, 7 and 8 the payload must be a Throwable; any other type makes the cast
            // throw ClassCastException.
            6, 7, 8 -> {
                payload as Throwable
            }
        }
    }


    // Last path segment, with its extension only when that extension is short
    open fun extractFileName(url: String): String {
        var directory = ""
        var ext = ""
        val dotIndex: Int = StringUtils.indexOf(url, '.')
        val slashIndex = StringUtils.indexOf(url, '/')

        
        // The condition holds when a dot exists after the slash and at most four characters follow
        // it. For "a/b.mp4" (dot 3, slash 1, length 7), 9 > 7 holds, so ext is "mp4", the base is
        // "b" and the result is "b.mp4". For "a/b.mpeg4", 9 > 9 fails, so everything after the
        // slash, "b.mpeg4", is kept as is.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length) {
            ext = url.substring(dotIndex + 1, url.length)
        }

        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length) {
            directory = url.substring(slashIndex + 1, dotIndex)
        } else {
            // When no slash is found, a slashIndex of -1 makes this substring(0), the whole
            // string.
            directory = url.substring(slashIndex + 1)
        }

        // An empty extension is not appended. For "a/b." (dot 3, length 4), ext is "" and the
        // result is "b".
        if (!TextUtils.isEmpty(ext)) {
            directory = "$directory.$ext"
        }
        return directory
    }

    open fun isEmptyText(str: CharSequence?): Boolean {
        return false
    }

    override fun putMetadata(key: String, provider: MetadataProvider) { }

    override fun getProvider(key: String): MetadataProvider? = null

    override fun onCues(cues: LifecycleRegistry) { }


    override fun createBuffer(id: Int, type: Int): Buffer = LifecycleEvent()

    override fun getTrackInfo(key: String): VideoLogger = NopLogger.instance

    // Long traces keep only their first and last 512 frames
    override fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of up to 1024 frames come back as the same array. For 2000 frames the result
        // holds frames 0 to 511 followed by frames 1488 to 1999.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTrace, 0, trimmedStackTrace, 0, 512)
        System.arraycopy(stackTrace, stackTrace.size - 512, trimmedStackTrace, 512, 512)
        return trimmedStackTrace
    }
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any) {
        (source as ParcelFileDescriptor)
        retriever.setDataSource(source.fileDescriptor)
    }

    override fun then(task: Task<Any?>): Any? {
        // Yields null whether the task succeeded or not, so anything chained after this
        // continuation receives null.
        if (!task.isSuccessful) {
            task.exception
        }
        return null
    }

    override fun onRelease() {}

    override fun clearList(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun buildPolicy(clock: Clock, json: JSONObject): RetryPolicy {
        // The policy is built from the defaults alone; the JSON is not read.
        return createDefaultPolicy(clock)
    }

    companion object {
        @JvmStatic
        fun fromStyleAttributes(context: Context, itemStyleResId: Int): SharedHelpers {
            // A style id of 0 is rejected before any attributes are read.
            Preconditions.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", itemStyleResId != 0
            )
            val attributes =
                context.obtainStyledAttributes(itemStyleResId, R.styleable.MaterialCalendarItem)
            val insetLeft: Int = attributes.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetLeft, 0)
            val insetTop: Int = attributes.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetTop, 0)
            val insetRight: Int = attributes.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetRight, 0)
            val insetBottom: Int = attributes.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetBottom, 0)
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            val itemFillColor =
                MaterialResources.getColorStateList(
                    context,
                    attributes,
                    R.styleable.MaterialCalendarItem_itemFillColor
                )
            val itemTextColor =
                MaterialResources.getColorStateList(
                    context,
                    attributes,
                    R.styleable.MaterialCalendarItem_itemTextColor
                )
            val itemStrokeColor =
                MaterialResources.getColorStateList(
                    context,
                    attributes,
                    R.styleable.MaterialCalendarItem_itemStrokeColor
                )
            val itemStrokeWidth: Int = attributes.getDimensionPixelSize(
                R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val itemShapeAppearanceResId: Int = attributes.getResourceId(
                R.styleable.MaterialCalendarItem_itemShapeAppearance, 0)
            val itemShapeAppearanceOverlayResId: Int = attributes.getResourceId(
                R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            val itemShape =
                ShapeAppearance.builder(
                    context,
                    itemShapeAppearanceResId,
                    itemShapeAppearanceOverlayResId,
                    CornerSize(0)
                ).build()
            // The TypedArray is recycled only after every attribute has been read, because it must
            // not be used after recycling.
            attributes.recycle()
            val style = SharedHelpers()
            // The inset checks use the Rect already built from the read values, so they remain
            // valid after the recycle.
            Preconditions.checkNonNegative(insets.left)
            Preconditions.checkNonNegative(insets.top)
            Preconditions.checkNonNegative(insets.right)
            Preconditions.checkNonNegative(insets.bottom)
            return style
        }

        // Fixed defaults that stay valid for one hour
        @JvmStatic
        fun createDefaultPolicy(clock: Clock): RetryPolicy {
            val backoff = Backoff(8)
            val config = RetryConfig(true, false, false)
            // The expiry uses the system clock, not the clock argument. For a current time of
            // 1,000,000 ms, expiresAt is 3,601,000 ms.
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryPolicy(expiresAt, backoff, config, 10.0, 1.2, 60)
        }
    }

    override fun zaa(
        threadFactory: ThreadFactory,
        priority: Int
    ): ExecutorService {
        // Builds a single-thread pool with the caller's thread factory.
        return zac(1, threadFactory, 1)
    }

    override fun zab(nThreads: Int, priority: Int): ExecutorService {
        // Builds a pool of nThreads threads with the platform's default thread factory.
        return zac(nThreads, Executors.defaultThreadFactory(), priority)
    }

    override fun zac(
        nThreads: Int, threadFactory: ThreadFactory, threadPriority: Int
    ): ExecutorService {
        // The core and maximum sizes are both nThreads, and the unbounded LinkedBlockingQueue
        // means extra tasks wait in the queue rather than starting more threads.
        val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
            nThreads, nThreads,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        // Core threads idle for 60 seconds exit as well, so a pool with no work holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change the
        // pool size or timeout.
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }


}
