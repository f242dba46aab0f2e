package state

import com.devbrackets.android.exomedia.core.state.PlaybackState

/** Told each new playback state. */
interface PlayerStateListener {
    /**
     * Called with each new state as the player reaches it.
     */
    fun onPlayerStateChanged(state: PlaybackState)
}
