package app.playback

/** The state a playback (DRM session) event carries to its listener; it is only passed on. */
class PlaybackState
