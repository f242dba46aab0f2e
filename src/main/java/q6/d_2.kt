package q6

import app.messaging.w_2

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper (private in media3) under its R8 name: d registers
 * the listener of the default display, e unregisters it.
 */
interface d_2 {
    fun d(listener: w_2)

    fun e()
}
