/*
 * Starts an effect preview on the LED screen. It shows the effect's url as a still image, resolves
 * the media off the main thread, then plays it muted on repeat over a transparent LED background.
 */
package app.jaltelor.ui

import android.graphics.Color
import android.net.Uri
import androidx.media3.common.Player
import com.bririren.jaltelor.JalteLorActivity
import com.bririren.jaltelor.bean.EffectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.load

class LedPreviewCoroutine(
    val activity: JalteLorActivity,
    val info: EffectInfo
) {
    suspend operator fun invoke() {
        with(activity) {
            binding.videoView.previewImageView?.load(info.url)
            // The steps below run after the IO lookup returns; if the coroutine is cancelled here,
            // setMedia never runs.
            val video = withContext(Dispatchers.IO) { LedEffectUrlLoader(activity, info).invoke() }
            binding.videoView.setMedia(Uri.parse(video))
            binding.jalteLorView.setBgColor(Color.TRANSPARENT)
            binding.videoView.volume = 0f
            binding.videoView.setRepeatMode(Player.REPEAT_MODE_ONE)
        }
    }
}
