/*
 * Previews an effect in MainActivity. It loads the thumbnail, resolves the media url on the IO
 * dispatcher, then hands it to the video view and calls setBgColor with no argument.
 */
package app.jaltelor.ui

import android.net.Uri
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.load

class MainPreviewCoroutine(
    val activity: MainActivity,
    val info: EffectInfo
) {
    suspend operator fun invoke() {
        with(activity) {
            // With a null videoView these steps are skipped, yet the url is still resolved.
            videoView?.previewImageView?.load(info.thumb)
            val video = withContext(Dispatchers.IO) { MainEffectUrlLoader(activity, info).invoke() }
            videoView?.setMedia(Uri.parse(video))
            binding.jalteLorView.setBgColor()
        }
    }
}
