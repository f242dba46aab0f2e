package player

/**
 * The native (android.media.MediaPlayer) player that MediaPlayerAdapter drives, as ExoMedia's
 * FallbackMediaPlayer. VideoPlayer is the one implementation; it passes itself to
 * events.TimeoutDialog.onError so the listener knows which player failed.
 */
interface PlayerCallbacks
