/*
 * Drives an Android MediaPlayer and keeps its own PlaybackState in step with the player's
 * callbacks. Events arrive in the on* methods, which update state through setState. setState
 * notifies the optional listener and then sends a fresh Timeline built from the URI and the new
 * state. play() and pendingSeek let callers ask for playback or a seek before preparation, and
 * onPrepared then carries them out.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import events.TimeoutDialog
import com.devbrackets.android.exomedia.core.state.PlaybackState
import androidx.media3.common.Timeline

class VideoPlayer(val context: Context) :
  PlayerCallbacks,
  MediaPlayer.OnBufferingUpdateListener,
  MediaPlayer.OnErrorListener,
  MediaPlayer.OnPreparedListener,
  MediaPlayer.OnCompletionListener,
  MediaPlayer.OnSeekCompleteListener,
  MediaPlayer.OnInfoListener,
  MediaPlayer.OnVideoSizeChangedListener {

  var uri: Uri? = null
  /**
   * Milliseconds, applied by onPrepared; 0 means no seek is pending.
   */
  var pendingSeek = 0L
  var playWhenReady = false
  var prepared = false
  var bufferPercent = 0
  var state = PlaybackState.IDLE

  val mediaPlayerLazy = lazy(MediaPlayerFactory(0, this))
  val mediaPlayer: MediaPlayer
    get() = mediaPlayerLazy.value as MediaPlayer

  var volume = 1f

  var surface: Surface? = null

  var listener: TimeoutDialog? = null

  val isPlayable get() = state in readyStates

  fun createTimeline(): Timeline {
    val uri = uri
    // COMPLETED still yields a timeline, but with duration 0 because isPlayable is false then; a
    // prepared 90 000 ms clip in a ready state gives 90 000 000 µs.
    return if (uri != null && (isPlayable || state == PlaybackState.COMPLETED)) {
      // the player reports milliseconds, the timeline takes microseconds
      SingleItemTimeline(
              uri,
              if (prepared && isPlayable) mediaPlayer.duration * 1_000L else 0
      )
    } else Timeline.EMPTY
  }

  fun play() {
    if (isPlayable) {
      mediaPlayer.start()
      setState(PlaybackState.PLAYING)
    }
    // Recorded even when start was skipped, so onPrepared, onSeekComplete or a buffering end can
    // start playback later.
    playWhenReady = true
  }

  @JvmName("updateState")
  fun setState(state: PlaybackState) {
    // Dropping repeats keeps the listener from getting duplicate state and timeline calls.
    if (state == this.state) return
    this.state = state
    listener?.onPlaybackStateChange(state)
    listener?.onTimelineChanged(createTimeline())
  }

  override fun onPrepared(mp: MediaPlayer) {
    prepared = true
    // READY is set first so that isPlayable holds for the seek check below.
    setState(PlaybackState.READY)

    val listener = listener
    if (listener != null) {
      val width = mp.videoWidth
      val height = mp.videoHeight
      listener.onVideoSizeChanged(width, height, 0, 1.0f)
    }

    val pendingSeek = pendingSeek
    if (pendingSeek != 0L) {
      if (!isPlayable)
          this.pendingSeek = pendingSeek
      else {
        setState(PlaybackState.SEEKING)
        // A pending seek takes the place of the direct play(); onSeekComplete starts playback if
        // playWhenReady is set.
        mediaPlayer.seekTo(pendingSeek.toInt())
        this.pendingSeek = 0L
      }
    } else if (playWhenReady) {
      play()
    }
  }

  override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
    setState(PlaybackState.ERROR)
    // True only when a listener exists and its onError returns true.
    return listener?.onError(this, what, extra) == true
  }

  override fun onSeekComplete(mp: MediaPlayer) {
    listener?.onSeekComplete()
    if (playWhenReady) {
      play()
    } else if (prepared) {
      setState(PlaybackState.PAUSED)
    }
  }

  override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
    listener?.let {
      it.onVideoSizeChanged(
              mp.videoWidth,
              mp.videoHeight, 0, 1.0f
      )
    }
  }

  override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
    when (what) {
      MediaPlayer.MEDIA_INFO_BUFFERING_START -> setState(PlaybackState.BUFFERING)
      MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
        // PLAYING is restored only from a ready state with the player actually running; otherwise
        // a pending play request wins over PAUSED.
        if (state in readyStates && mediaPlayer.isPlaying) {
          setState(PlaybackState.PLAYING)
        } else {
          if (playWhenReady) play() else setState(PlaybackState.PAUSED)
        }
      }
    }
    return false
  }

  override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
    bufferPercent = percent
    listener?.onBufferingUpdate(percent)
  }

  override fun onCompletion(mp: MediaPlayer) {
    setState(PlaybackState.COMPLETED)
  }

  companion object {
    val readyStates = setOf(
            PlaybackState.BUFFERING,
            PlaybackState.SEEKING,
            PlaybackState.READY,
            PlaybackState.PLAYING,
            PlaybackState.PAUSED
    )
  }

}
