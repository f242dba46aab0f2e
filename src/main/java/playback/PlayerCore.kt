package playback

import androidx.media3.common.MediaMetadata

/** The player's state as its listeners read it: the current state and media metadata. */
class PlayerCore {
    /**
     * Volatile, so a write is seen by listeners on any thread.
     */
    @Volatile
    var currentState: Any? = null
    /**
     * Starts as EMPTY and is never null.
     */
    @Volatile
    var metadata: MediaMetadata = MediaMetadata.EMPTY
}
