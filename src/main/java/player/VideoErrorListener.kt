package player

import com.bririren.jaltelor.MainActivity
import com.devbrackets.android.exomedia.listener.OnErrorListener

/**
 * ExoMedia's error callback for a screen's background video; kind 5 is the main screen's preview:
 * a video that cannot play is released, so the preview shows what lies behind it.
 */
class VideoErrorListener(private val activity: MainActivity, private val kind: Int) : OnErrorListener {

    override fun onError(e: Exception?): Boolean {
        // Only kind 5 handles the error and returns true; every other kind returns false, leaving
        // the error to ExoMedia's own handling.
        when (kind) {
            5 -> {
                activity.releaseVideo()
                return true
            }
        }
        return false
    }
}
