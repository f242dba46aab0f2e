/*
 * Resolves the effect's url to a media string through the application context; LedPreviewCoroutine
 * calls it on Dispatchers.IO.
 */
package app.jaltelor.ui

import com.bririren.jaltelor.JalteLorActivity
import com.bririren.jaltelor.bean.EffectInfo
import util.resolveMediaUrl

class LedEffectUrlLoader(val activity: JalteLorActivity, val info: EffectInfo) {
    operator fun invoke() = activity.applicationContext.resolveMediaUrl(info.url)
}
