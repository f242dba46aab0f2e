package q6

import app.messaging.w_2

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper (private in media3): d registers
 * the listener of the default display, e unregisters it.
 */
interface DisplayHelper {
    fun d(listener: w_2)

    fun e()
}
