/*
 * Resolves the effect's url for MainActivity through the application context; MainPreviewCoroutine
 * calls it on Dispatchers.IO.
 */
package app.jaltelor.ui

import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import util.resolveMediaUrl

class MainEffectUrlLoader(val activity: MainActivity, val info: EffectInfo) {
    operator fun invoke() = activity.applicationContext.resolveMediaUrl(info.url)
}
