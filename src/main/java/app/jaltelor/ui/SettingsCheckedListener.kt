/*
 * Reacts to checked-state changes, with the kind choosing the behaviour. Kind 0 toggles immersive
 * full screen, kind 1 toggles the rounded edge light, and other kinds relay a Chip's change to the
 * listeners that Chip keeps in private fields. The host must be a MainActivity for kinds 0 and 1
 * and a Chip otherwise, or the cast throws ClassCastException.
 */
package app.jaltelor.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import app.analytics.Analytics
import com.blankj.utilcode.util.ReflectUtils
import com.google.android.material.internal.MaterialCheckable
import app.settings.AppSettings
import com.google.android.material.chip.Chip
import com.bririren.jaltelor.MainActivity

class SettingsCheckedListener(
    private val host: KeyEvent.Callback,
    private val kind: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = host as MainActivity
                if (isChecked) {
                    // Checked hides the status and navigation bars in sticky immersive mode.
                    // Unchecked keeps only the sticky flag, which brings the bars back. Either way
                    // the choice is saved in showStatsSetting.
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                } else {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                AppSettings.showStatsSetting = isChecked
            }

            1 -> {
                val activity = host as MainActivity
                Analytics.instance()
                    .logEvent("main_edge_click", Bundle())
                // The radius is the saved scale times 180, truncated, so a scale of 0.25 gives 45.
                // Unchecked sets 0, so both views lose their rounding, and the edge controls show
                // only while checked.
                val radius = if (isChecked) (AppSettings.cornerRadiusScale * 180).toInt() else 0
                activity.binding.jalteLorView.setCornerRadius(radius)
                activity.binding.ledContainer.setCornerRadius(radius)
                activity.binding.edgeController.visibility = if (isChecked) View.VISIBLE else View.GONE
                activity.binding.edgeLightView.visibility = if (isChecked) View.VISIBLE else View.GONE
                AppSettings.edgeLightEnabled = isChecked
            }

            else -> {
                // Lets the chip's group update its checked state, then forwards to the chip's own listener
                val chip = host as Chip
                // Both listeners are looked up by field name on every change rather than cached.
                // Either may be null, and a null one is skipped.
                val internalListener = ReflectUtils.reflect(chip).field("onCheckedChangeListenerInternal")
                    .get<MaterialCheckable.OnCheckedChangeListener<Chip>?>()
                if (internalListener != null) {
                    // The group's listener notifies only when its state really changed; unchecking
                    // can be refused when the group requires a selection.
                    internalListener.onCheckedChanged(chip, isChecked)
                }
                ReflectUtils.reflect(chip).field("onCheckedChangeListener")
                    .get<CompoundButton.OnCheckedChangeListener?>()?.onCheckedChanged(button, isChecked)
            }
        }
    }

}
