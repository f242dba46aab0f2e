package app.startup

import android.content.Context
import android.net.Uri
import app.loader.ContextLoader
import app.loader.LoaderFactory
import app.setup.SetupTask
import app.video.VideoUtils
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Loads EmojiCompat on a background worker thread and creates loaders bound to a context.
 */
class EmojiInitializer : EmojiLoader, LoaderFactory {
    val mode: Int
    val context: Context

    constructor(context: Context, mode: Int) {
        this.mode = mode
        // Only mode 3 keeps the given context and schedules setup. Other modes store the
        // application context, so a shorter-lived context is not retained.
        when (mode) {
            3 -> {
                this.context = context
                VideoUtils.schedule(SetupTask(this, 0))
                VideoUtils.schedule(SetupTask(this, 1))
            }
            else -> this.context = context.applicationContext
        }
    }

    /**
     * Stores the context as given and schedules nothing, whatever the mode.
     */
    constructor(context: Context, mode: Int, ignored: Boolean) {
        this.mode = mode
        this.context = context
    }

    override fun load(videoUtils: VideoUtils) {
        val workerThreadFactory = LowPriorityThreadFactory("EmojiCompatInitializer", 0)
        // At most one worker, and the unbounded deque queues any further tasks.
        val executor = ThreadPoolExecutor(
            0,  // starting worker thread count
            1,  // maximum worker thread count
            15, TimeUnit.SECONDS,  // time to wait before resizing thread pool
            LinkedBlockingDeque(),
            workerThreadFactory
        )

        // Let the worker thread exit once it has been idle.
        executor.allowCoreThreadTimeOut(true)

        // The executor is passed along so the task can hand it to the loader, or shut it down on
        // failure.
        executor.execute(TaskRunnable(this, videoUtils, executor, 0))
    }

    override fun build(provider: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        return when (mode) {
            1 -> ContextLoader(context, 0)
            else -> ContextLoader(context, 1)
        }
    }
}
