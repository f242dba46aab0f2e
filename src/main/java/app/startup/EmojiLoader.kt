package app.startup

import app.video.VideoUtils

/** Loads the emoji metadata and reports the outcome to videoUtils. */
interface EmojiLoader {
    /**
     * Implementations report through videoUtils.onLoaded or onError rather than returning a
     * result.
     */
    fun load(videoUtils: VideoUtils)
}
