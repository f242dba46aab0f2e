package video

import com.bririren.jaltelor.MainActivity
import com.devbrackets.android.exomedia.listener.OnPreparedListener

/**
 * ExoMedia's prepared callback for a screen's background video; kind 5 is the main screen's
 * preview: the muted looping video starts as soon as it is prepared.
 */
class VideoPreparedListener(private val activity: MainActivity, private val kind: Int) : OnPreparedListener {

    override fun onPrepared() {
        when (kind) {
            // Other kinds do nothing on prepare, and a null videoView skips the start.
            5 -> activity.videoView?.start()
        }
    }
}
