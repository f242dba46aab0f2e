package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import app.video.VideoUtils
import d6.TimeoutDialog
import k6.PlaybackState
import l1.z0_2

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
  var pendingSeek = 0L
  var playWhenReady = false
  var prepared = false
  var bufferPercent = 0
  var state = PlaybackState.IDLE

  val mediaPlayerLazy = VideoUtils.createLazy(MediaPlayerFactory(0, this))
  fun getMediaPlayer(): MediaPlayer {
    return mediaPlayerLazy.value as MediaPlayer
  }

  var volume = 1f

  var surface: Surface? = null

  var listener: TimeoutDialog? = null

  fun isPlayable() = state in readyStates

  fun createTimeline(): z0_2 {
    val uri = uri
    // A COMPLETED item keeps its timeline but reports duration 0, as COMPLETED is not in
    // readyStates. Example: 5000 ms gives 5_000_000 us.
    return if (uri != null && (isPlayable() || state == PlaybackState.COMPLETED)) {
      // the player reports milliseconds, the timeline takes microseconds
      SingleItemTimeline(
              uri,
              if (prepared && isPlayable()) getMediaPlayer().duration * 1_000L else 0
      )
    } else z0_2.j
  }

  fun play() {
    if (isPlayable()) {
      getMediaPlayer().start()
      setState(PlaybackState.PLAYING)
    }
    // This is set even when not playable, so onPrepared, onSeekComplete or buffering end starts
    // playback later.
    playWhenReady = true
  }

  fun setState(state: PlaybackState) {
    // Repeated states are dropped, so listener hears each change and each rebuilt timeline once.
    if (state == this.state) return
    this.state = state
    listener?.K(state)
    listener?.U(createTimeline())
  }

  override fun onPrepared(mp: MediaPlayer) {
    prepared = true
    setState(PlaybackState.READY)

    val listener = listener
    if (listener != null) {
      val width = mp.videoWidth
      val height = mp.videoHeight
      listener.j.a(width, height, 0, 1.0f)
    }

    val pendingSeek = pendingSeek
    if (pendingSeek != 0L) {
      if (!isPlayable())
          this.pendingSeek = pendingSeek
      else {
        // A pending seek takes precedence over playWhenReady. onSeekComplete starts playback
        // afterwards. The value is in ms and truncated to Int.
        setState(PlaybackState.SEEKING)
        getMediaPlayer().seekTo(pendingSeek.toInt())
        this.pendingSeek = 0L
      }
    } else if (playWhenReady) {
      play()
    }
  }

  override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
    setState(PlaybackState.ERROR)
    // Returning false makes MediaPlayer also call onCompletion, which moves the state on to
    // COMPLETED.
    return listener?.a0(this, what, extra) == true
  }

  override fun onSeekComplete(mp: MediaPlayer) {
    listener?.p?.let { (it as TimeoutDialog).b0() }
    if (playWhenReady) {
      play()
    } else if (prepared) {
      setState(PlaybackState.PAUSED)
    }
  }

  override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
    listener?.let {
      it.j.a(
              mp.videoWidth,
              mp.videoHeight, 0, 1.0f
      )
    }
  }

  override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
    when (what) {
      MediaPlayer.MEDIA_INFO_BUFFERING_START -> setState(PlaybackState.BUFFERING)
      MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
        // If the player kept playing through the stall, go back to PLAYING. Otherwise honour
        // playWhenReady.
        if (state in readyStates && getMediaPlayer().isPlaying) {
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
    listener?.h(percent)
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
