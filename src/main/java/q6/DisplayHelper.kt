package q6

import app.messaging.DefaultDisplayListener

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper (private in media3): d registers
 * the listener of the default display, e unregisters it.
 */
interface DisplayHelper {
    fun d(listener: DefaultDisplayListener)

    /**
     * Takes no listener, so it unregisters whichever one d registered.
     */
    fun e()
}
