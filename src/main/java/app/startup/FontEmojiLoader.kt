package app.startup

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.video.VideoUtils
import java.util.concurrent.Executor

/**
 * Loads the emoji font of config through EmojiCompat, on executor when one is set (read under
 * lock), and tells the callback: onLoaded with the loaded EmojiCompat, or onError.
 */
class FontEmojiLoader(private val config: FontRequestEmojiCompatConfig) : EmojiLoader {
    val lock = Any()
    var executor: Executor? = null

    override fun load(videoUtils: VideoUtils) {
        synchronized(lock) {
            // Read under lock because executor may be set from another thread. With none set, the
            // config's executor is left untouched.
            executor?.let { config.setLoadingExecutor(it) }
        }
        // Manual strategy, so init does not start loading by itself. load() below starts it, after
        // the callback is registered.
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL)
        val emojiCompat = EmojiCompat.init(config)
        // If loading has already finished, EmojiCompat still calls this callback, so either
        // outcome reaches videoUtils.
        emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                videoUtils.onLoaded(emojiCompat)
            }

            override fun onFailed(throwable: Throwable?) {
                videoUtils.onError(throwable)
            }
        })
        // An EmojiCompat set up earlier with another config may be loading or loaded already.
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_DEFAULT) {
            emojiCompat.load()
        }
    }
}
