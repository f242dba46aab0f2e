package events

import androidx.media3.common.Timeline
import com.devbrackets.android.exomedia.core.ListenerMux
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.core.state.PlaybackStateListener
import com.devbrackets.android.exomedia.core.video.surface.SurfaceEnvelope
import com.devbrackets.android.exomedia.fallback.exception.NativeMediaPlaybackException
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.listener.OnErrorListener
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener
import com.devbrackets.android.exomedia.listener.OnTimelineChangedListener
import java.lang.ref.WeakReference
import player.PlayerCallbacks

/**
 * Passes the native player's events (player.VideoPlayer) on to the listeners set here and to
 * notifier, as ExoMedia's ListenerMux does for its own fallback player.
 */
class TimeoutDialog(@JvmField val notifier: ListenerMux.Notifier) {

    @JvmField var playbackStateListener: PlaybackStateListener? = null
    @JvmField var preparedListener: OnPreparedListener? = null
    @JvmField var completionListener: OnCompletionListener? = null
    @JvmField var bufferUpdateListener: OnBufferUpdateListener? = null
    @JvmField var seekCompletionListener: OnSeekCompletionListener? = null
    @JvmField var timelineChangedListener: OnTimelineChangedListener? = null
    @JvmField var errorListener: OnErrorListener? = null

    var playbackState = PlaybackState.IDLE

    /**
     * Set once READY has been passed on for the current media; a new media source clears it so
     * the next READY is passed on again.
     */
    @JvmField var idle = false

    /** A stop asked for the host's surface to be cleared once the player reports STOPPED. */
    @JvmField var stopRequested = false
    @JvmField var stopHostRef: WeakReference<SurfaceEnvelope>? = null

    fun onPlaybackStateChange(state: PlaybackState) {
        // The state is stored before any listener runs, so a listener reading playbackState sees
        // the new one.
        playbackState = state
        playbackStateListener?.onPlaybackStateChange(state)
        // READY can come again after buffering or seeking. idle keeps onPrepared to one call per
        // media.
        if (state == PlaybackState.READY && !idle) {
            idle = true
            preparedListener?.onPrepared()
        }
        when (state) {
            // A STOPPED that no stop asked for leaves the surface alone.
            PlaybackState.STOPPED -> if (stopRequested) {
                // This is reset first, so a repeated STOPPED does not clear the surface again.
                stopRequested = false
                // If the host was already collected, nothing is cleared.
                stopHostRef?.get()?.let {
                    it.clearSurface()
                    // The host is dropped after use, so this reference cannot reach it again.
                    stopHostRef?.clear()
                }
            }
            PlaybackState.COMPLETED -> completionListener?.onCompletion()
            // Both states end playback for the notifier, while COMPLETED only reaches the
            // completion listener.
            PlaybackState.RELEASED, PlaybackState.ERROR -> notifier.onMediaPlaybackEnded()
            else -> {}
        }
    }

    fun onTimelineChanged(timeline: Timeline) {
        timelineChangedListener?.onTimelineChanged(timeline)
    }

    fun onVideoSizeChanged(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        notifier.onVideoSizeChanged(width, height, unAppliedRotationDegrees, pixelWidthHeightRatio)
    }

    fun onBufferingUpdate(percent: Int) {
        bufferUpdateListener?.onBufferingUpdate(percent)
    }

    fun onSeekComplete() {
        seekCompletionListener?.onSeekComplete()
    }

    /**
     * Hands the MediaPlayer error (what, extra) to the error listener; true when it handled it.
     * Playback has ended either way.
     */
    fun onError(player: PlayerCallbacks, what: Int, extra: Int): Boolean {
        // A missing listener counts as not handled, because comparing null with true gives false.
        val handled = errorListener?.onError(NativeMediaPlaybackException(what, extra)) == true
        notifier.onMediaPlaybackEnded()
        return handled
    }
}
