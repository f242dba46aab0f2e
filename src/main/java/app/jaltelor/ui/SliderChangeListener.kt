/*
 * Applies a slider's value to the live view or window and saves it to AppSettings, with the kind
 * choosing the setting. The fromUser flag is dropped, so values set from code are applied and
 * saved just like drags.
 */
package app.jaltelor.ui

import android.view.View
import app.settings.AppSettings
import com.google.android.material.slider.Slider
import com.bririren.jaltelor.MainActivity

class SliderChangeListener(private val activity: MainActivity, private val kind: Int) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = onSliderValue(slider, value)

    fun onSliderValue(slider: Slider, value: Float) {
        when (kind) {
            0 -> {
                activity.binding.jalteLorView.setFontPercent(value)
                AppSettings.fontPercent = value
            }

            1 -> {
                // Speed is clamped to the range 0.01 to 0.99 before it is used and stored: 1.0
                // becomes 0.99 and 0 becomes 0.01.
                activity.binding.jalteLorView.setSpeed(Math.max(0.01f, Math.min(0.99f, value)))
                AppSettings.speed = Math.max(0.01f, Math.min(0.99f, value))
                activity.binding.jalteLorView.post(MainActivityTask(activity, 2))
            }

            2 -> {
                activity.binding.jalteLorView.setBlinkPercent(value)
                AppSettings.blinkPercent = value
            }

            3 -> {
                val window = activity.window
                try {
                    val layoutParams = window.attributes
                    // Window brightness takes a fraction from 0 to 1. A failure here is swallowed,
                    // but the value is still saved.
                    layoutParams.screenBrightness = value
                    window.attributes = layoutParams
                } catch (ignored: Exception) {
                }
                AppSettings.brightness = value
            }

            4 -> {
                // The float is truncated, so 12.7 gives a spacing of 12.
                activity.binding.jalteLorView.setMarkSpace(value.toInt())
                AppSettings.markSpace = value.toInt()
            }

            5 -> {
                activity.binding.edgeLightView.setCornerRadius(value)
                val radius = if (AppSettings.edgeLightEnabled) (AppSettings.cornerRadiusScale * 180).toInt() else 0
                activity.binding.jalteLorView.setCornerRadius(radius)
                activity.binding.ledContainer.setCornerRadius(radius)
                AppSettings.cornerRadiusScale = value
            }

            else -> {
                activity.binding.edgeLightView.setStrokeSize(value)
                // A stroke size of zero or less hides the edge light view entirely.
                activity.binding.edgeLightView.visibility = if (value > 0f) View.VISIBLE else View.GONE
                AppSettings.strokeSize = value
            }
        }
    }

}
