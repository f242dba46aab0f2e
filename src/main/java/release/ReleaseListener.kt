package release

/** Told when something is released. */
interface ReleaseListener {
    /**
     * Takes no argument, so the listener cannot learn from it what was released.
     */
    fun onRelease()
}
