package app.playback

/** Hears a playback's DRM session events. */
interface PlaybackListener {
    fun onStateLoaded(state: PlaybackState)
    fun onStateAcquired(state: PlaybackState)
    fun onStateReleased(state: PlaybackState)
    /**
     * onRestored and onRemoved carry no state, unlike the three callbacks above.
     */
    fun onRestored()
    fun onRemoved()
}
