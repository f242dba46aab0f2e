/*
 * The interface groups the calls a backend must answer: lifecycle (start, pause2, stop, release),
 * seeking and position or duration queries, speed, pitch and volume, the audio session, and wiring
 * of the media source, the caption output and the TimeoutDialog that receives its events.
 */
package playerapi

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.drm.DrmSessionManager
import com.devbrackets.android.exomedia.core.audio.MediaItem
import com.devbrackets.android.exomedia.core.listener.CaptionListener
import events.TimeoutDialog

/**
 * What a video player backend offers to its view (ExoMedia's VideoPlayerApi, under the names
 * app.player.MediaPlayerAdapter implements).
 */
interface PlayerInterface {
    fun start()
    fun pause2()
    fun stop(notifyListener: Boolean)
    fun release()
    fun onRendererReset()
    fun seekTo2(position: Long)
    fun isPlaying2(): Boolean
    fun getDuration2(): Long
    fun getCurrentPosition2(): Long
    fun getVideoHeight(): Int
    fun getTimeline(): Timeline
    fun getPlaybackSpeed(): Float
    fun getPlaybackPitch(): Float
    /**
     * media3's PlaybackParameters carries speed and pitch together in one value.
     */
    fun setParameters(parameters: PlaybackParameters)
    fun getVolume(): Float
    fun setVolume2(volume: Float)
    fun getAudioSessionId(): Int
    fun setAudioSessionId(audioSessionId: Int)
    /**
     * Nullable by its type, as getDrmSessionManager is, so callers must handle null.
     */
    fun getMetadata(): Map<*, *>?
    fun getDrmSessionManager(): DrmSessionManager?
    fun setMediaSource(mediaSource: MediaItem?)
    fun setTextOutput(textOutput: CaptionListener)
    /**
     * The TimeoutDialog given here is the one listener passed to the backend.
     */
    fun setListener(listenerMux: TimeoutDialog)
}
