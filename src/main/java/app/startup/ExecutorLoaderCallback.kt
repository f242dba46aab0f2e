package app.startup

import android.view.View
import androidx.emoji2.text.EmojiCompat
import app.storage.MmkvProperty
import app.video.VideoUtils
import java.util.concurrent.ThreadPoolExecutor

/**
 * Passes every call on to videoUtils; once the load has ended, loaded or failed, the loader's
 * executor is shut down, so its worker thread does not linger.
 */
class ExecutorLoaderCallback(
    private val videoUtils: VideoUtils,
    private val executor: ThreadPoolExecutor
) : VideoUtils() {
    override fun isReady(): Boolean = videoUtils.isReady()

    override fun setListener(glue: MmkvProperty<*>) {
        videoUtils.setListener(glue)
    }

    override fun getViewAt(index: Int): View? = videoUtils.getViewAt(index)

    override fun onLoaded(emojiCompat: EmojiCompat) {
        try {
            videoUtils.onLoaded(emojiCompat)
        } finally {
            // In finally, so the executor shuts down even if onLoaded throws. shutdown() still
            // lets already queued work finish.
            executor.shutdown()
        }
    }

    override fun onError(cause: Throwable?) {
        try {
            videoUtils.onError(cause)
        } finally {
            // Same as onLoaded: the executor shuts down whether or not onError throws.
            executor.shutdown()
        }
    }
}
