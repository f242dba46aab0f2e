package media

import android.util.Log

/** Warnings of the video frame timing. */
object DebugLog {
    private const val TAG = "FrameTimingHelper"

    /** The display's refresh rate could not be read. */
    @JvmStatic
    fun warn() {
        // Logs again on every call, so repeated failures give repeated lines.
        Log.w(TAG, "Unable to query display refresh rate")
    }
}
