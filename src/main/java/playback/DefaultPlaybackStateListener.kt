package playback

import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.core.state.PlaybackStateListener

/**
 * The playback-state listener a background video gets: it loops through the player's repeat mode and
 * starts from its prepared listener, so no state change asks for anything more.
 */
class DefaultPlaybackStateListener : PlaybackStateListener {

    /**
     * Every state is ignored; looping and starting come from the repeat mode and the prepared
     * listener.
     */
    override fun onPlaybackStateChange(state: PlaybackState) {
    }
}
