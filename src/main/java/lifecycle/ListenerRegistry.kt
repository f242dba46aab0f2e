/*
 * Declares how StartStopListener instances are registered and unregistered.
 */
package lifecycle

/** Keeps start/stop listeners. */
interface ListenerRegistry {
    fun addListener(listener: StartStopListener)

    fun removeListener(listener: StartStopListener)
}
