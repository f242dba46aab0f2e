package app.messaging

import android.view.Display

/**
 * media3's VideoFrameReleaseHelper.DisplayHelper.Listener (private in media3):
 * onDefaultDisplayChanged hears the default display change.
 */
interface DefaultDisplayListener {
    /**
     * display is nullable, so implementations must handle a missing display.
     */
    fun onDefaultDisplayChanged(display: Display?)
}
