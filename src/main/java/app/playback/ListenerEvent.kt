package app.playback

/** One event, delivered to each listener in turn. */
interface ListenerEvent {
    /**
     * Called once per listener, with the same state each time.
     */
    fun dispatch(listener: PlaybackListener, state: PlaybackState)
}
