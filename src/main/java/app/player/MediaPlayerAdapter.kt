/*
 * Adapts a lazily created VideoPlayer, which wraps an Android MediaPlayer, to the PlayerInterface
 * contract. Each operation casts the lazy value to VideoPlayer and then updates both the
 * MediaPlayer and the wrapper's own fields (prepared, playWhenReady, uri, pendingSeek, volume) and
 * its PlaybackState. Because of this, those wrapper fields, not the MediaPlayer alone, decide what
 * the getters report. The init block registers a PlaybackCallback on the host surface and
 * release() removes it again. setListener puts one TimeoutDialog on both this adapter and the
 * player, so stop and setMediaSource can flag it directly.
 */
package app.player

import android.media.MediaPlayer
import androidx.media3.exoplayer.drm.DrmSessionManager
import events.TimeoutDialog
import com.devbrackets.android.exomedia.nmp.config.PlayerConfig
import com.devbrackets.android.exomedia.core.video.surface.SurfaceEnvelope
import java.io.IOException
import java.lang.ref.WeakReference
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import com.devbrackets.android.exomedia.core.listener.CaptionListener
import com.devbrackets.android.exomedia.core.state.PlaybackState
import player.PlayerCallbacks
import player.VideoPlayer
import playerapi.PlaybackCallback
import playerapi.PlayerInterface
import com.devbrackets.android.exomedia.core.audio.MediaItem

class MediaPlayerAdapter(
    @JvmField val sourceFactory: PlayerConfig,
    @JvmField val host: SurfaceEnvelope
) : PlayerInterface {

    @JvmField
    var listener: TimeoutDialog? = null

    /**
     * The lazy block always builds a VideoPlayer from the config's context, which is what makes
     * the casts in every method succeed. Nothing is created until the first call goes through
     * getPlayer.
     */
    @JvmField
    val playerHolder: Lazy<PlayerCallbacks> = lazy<PlayerCallbacks> {
        VideoPlayer(sourceFactory.context)
    }

    fun getPlayer(): PlayerCallbacks = playerHolder.value

    /**
     * Must be declared above the init block: Kotlin runs property initialisers and init blocks in
     * source order, so moving it below would register a null callback on the host.
     */
    @JvmField
    val callback = PlaybackCallback(this, 2)

    init {
        host.addCallback(callback)
    }

    override fun pause2() {
        val vp = getPlayer() as VideoPlayer
        // Pauses only a player that is playable and playing, but playWhenReady is cleared in every
        // case.
        if (vp.isPlayable && vp.mediaPlayer.isPlaying) {
            vp.mediaPlayer.pause()
            // The state becomes PAUSED only when a pause really happened, so an idle or preparing
            // player keeps its current state.
            vp.setState(PlaybackState.PAUSED)
        }
        vp.playWhenReady = false
    }

    override fun getTimeline(): Timeline {
        val vp = getPlayer() as VideoPlayer
        return vp.createTimeline()
    }

    override fun getPlaybackPitch(): Float {
        val vp = getPlayer() as VideoPlayer
        return vp.mediaPlayer.playbackParams.pitch
    }

    override fun onRendererReset() {

    }

    /**
     * Any exception from MediaPlayer.stop, such as calling it in a state that does not allow it,
     * is swallowed. The wrapper therefore always ends up cleared and STOPPED.
     */
    override fun stop(notifyListener: Boolean) {
        val vp = getPlayer() as VideoPlayer
        if (vp.isPlayable) {
            try {
                vp.mediaPlayer.stop()
            } catch (e: Exception) {
            }
        }
        vp.prepared = false
        vp.uri = null
        vp.playWhenReady = false
        vp.setState(PlaybackState.STOPPED)
        if (notifyListener) {
            // Tell the listener that this host asked for the stop
            val mux = listener
            if (mux != null) {
                // The host is held only weakly, so the listener does not keep the surface envelope
                // alive after it is gone.
                mux.stopRequested = true
                mux.stopHostRef = WeakReference(host)
            }
        }
    }

    override fun setListener(listenerMux: TimeoutDialog) {
        listener = listenerMux
        (getPlayer() as VideoPlayer).listener = listenerMux
    }

    override fun getPlaybackSpeed(): Float {
        val vp = getPlayer() as VideoPlayer
        return vp.mediaPlayer.playbackParams.speed
    }

    override fun isPlaying2(): Boolean {
        val vp = getPlayer() as VideoPlayer
        // The isPlayable check runs first, so the MediaPlayer is only asked about playback while
        // it is in a usable state.
        return vp.isPlayable && vp.mediaPlayer.isPlaying
    }

    override fun getAudioSessionId(): Int {
        return -1
    }

    override fun getVolume(): Float {
        return (getPlayer() as VideoPlayer).volume
    }

    override fun setAudioSessionId(audioSessionId: Int) {
    }

    override fun getMetadata(): Map<*, *>? {
        return null
    }

    override fun setParameters(parameters: PlaybackParameters) {
    }

    override fun getVideoHeight(): Int {
        return (getPlayer() as VideoPlayer).mediaPlayer.videoHeight
    }

    override fun getDuration2(): Long {
        val vp = getPlayer() as VideoPlayer
        // This returns 0 until the player is both prepared and playable; the MediaPlayer's Int
        // milliseconds are then widened to Long.
        return if (vp.prepared && vp.isPlayable) {
            vp.mediaPlayer.duration.toLong()
        } else {
            0L
        }
    }

    override fun seekTo2(position: Long) {
        val vp = getPlayer() as VideoPlayer
        // A seek requested before the player is playable is only stored in pendingSeek for later.
        // A seek on a playable player runs at once and clears any stored value.
        if (!vp.isPlayable) {
            vp.pendingSeek = position
        } else {
            vp.setState(PlaybackState.SEEKING)
            // MediaPlayer.seekTo takes an Int, so the Long position is narrowed here.
            vp.mediaPlayer.seekTo(position.toInt())
            vp.pendingSeek = 0L
        }
    }

    override fun release() {
        val vp = getPlayer() as VideoPlayer
        // The player is released whatever its state, also while preparing or after an error, and
        // the callback is unregistered.
        try {
            vp.mediaPlayer.release()
        } catch (e: Exception) {

        }
        vp.prepared = false
        vp.playWhenReady = false
        vp.setState(PlaybackState.RELEASED)
        host.removeCallback(callback)
    }

    override fun setTextOutput(textOutput: CaptionListener) {
    }

    override fun start() {
        (getPlayer() as VideoPlayer).play()
    }

    override fun setMediaSource(mediaSource: MediaItem?) {
        val vp = getPlayer() as VideoPlayer
        val uri = mediaSource?.uri
        vp.uri = uri
        // A null source clears uri and prepared without touching the player.
        vp.prepared = false
        if (uri != null) {
            // Buffering progress starts again from 0 for each new source.
            vp.bufferPercent = 0
            try {
                // reset returns the MediaPlayer to its idle state, which setDataSource requires
                // when a previous source was loaded. prepareAsync then returns at once, and the
                // state moves to PREPARING until the player reports back.
                vp.mediaPlayer.reset()
                vp.mediaPlayer.setDataSource(vp.context.applicationContext, uri, null)
                vp.mediaPlayer.prepareAsync()
                vp.setState(PlaybackState.PREPARING)
            } catch (ioe: IOException) {
                // Both failures leave the player in ERROR and report MEDIA_ERROR_UNKNOWN.
                uri.toString()
                vp.setState(PlaybackState.ERROR)
                vp.listener?.onError(vp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (iae: IllegalArgumentException) {
                uri.toString()
                vp.setState(PlaybackState.ERROR)
                vp.listener?.onError(vp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            }
        }
        // The listener's idle flag is cleared on every path: a null source, a successful prepare
        // and a failed one.
        listener?.idle = false
    }

    override fun getDrmSessionManager(): DrmSessionManager? {
        return null
    }

    override fun setVolume2(volume: Float) {
        val vp = getPlayer() as VideoPlayer
        vp.volume = volume
        // The same gain goes to the left and right channels. The stored copy is what getVolume
        // returns.
        vp.mediaPlayer.setVolume(volume, volume)
    }

    override fun getCurrentPosition2(): Long {
        val vp = getPlayer() as VideoPlayer
        // Like getDuration2, this reports 0 until the player is both prepared and playable.
        return if (vp.prepared && vp.isPlayable) {
            vp.mediaPlayer.currentPosition.toLong()
        } else {
            0L
        }
    }
}
