package q6

import app.messaging.DefaultDisplayListener

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper (private in media3) under its R8 name: d registers
 * the listener of the default display, e unregisters it.
 */
interface d_2 {
    fun d(listener: DefaultDisplayListener)

    fun e()
}
