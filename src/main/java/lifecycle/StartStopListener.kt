package lifecycle

/** Told when its owner starts. */
interface StartStopListener {
    /**
     * Only the start is reported; this interface has no stop callback.
     */
    fun onStart()
}
