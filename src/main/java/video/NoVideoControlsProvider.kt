package video

import android.content.Context
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsProvider

/** Gives a VideoView no controls (layout_video_view: app:videoControlsProvider), for a background video. */
class NoVideoControlsProvider : VideoControlsProvider() {

    /**
     * Returning null leaves the view with no controls at all.
     */
    override fun getControls(context: Context): VideoControls? = null
}
