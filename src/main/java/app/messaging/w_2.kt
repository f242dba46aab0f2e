package app.messaging

import android.view.Display

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper.Listener (private in media3) under its R8 name:
 * d hears the default display change.
 */
interface w_2 {
    fun d(display: Display?)
}
