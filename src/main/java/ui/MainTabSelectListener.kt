package ui

import android.view.View
import com.bririren.jaltelor.MainActivity
import com.bririren.widget.tabLayout.OnTabSelectListener
import app.settings.AppSettings

/**
 * The main screen's segment tabs; kind picks the tab row: 0 text colour, 1 background colour and
 * 2 edge colour (0 gradient, 1 solid), 3 the effect list (0 video, 1 image).
 */
class MainTabSelectListener(private val activity: MainActivity, private val kind: Int) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        // Kinds 0 to 2 only store the position; any other kind is treated as the effect list.
        when (kind) {
            0 -> AppSettings.textColorTypeSetting = position
            1 -> AppSettings.bgColorTypeSetting = position
            2 -> AppSettings.edgeColorTypeSetting = position
            else -> {
                AppSettings.showImageSetting = position
                // Position 0 or 1 shows exactly one layout; any other position hides both.
                activity.binding.videoEffectLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
                activity.binding.imageEffectLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
