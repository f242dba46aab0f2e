/*
 * A Runnable whose id picks one MainActivity action: 0 shows the selected media effect, 1
 * refreshes the LED view, and any other id sets the edge light speed from the LED frame count.
 */
package app.jaltelor.ui

import com.bririren.jaltelor.MainActivity

class MainActivityTask(val activity: MainActivity, val id: Int) : Runnable {

    override fun run() {
        activity.run {
            when (id) {
                0 -> {
                    // Throws if selectedMediaEffect is null when this runs.
                    showVideo(selectedMediaEffect!!)
                }
                1 -> {
                    binding.jalteLorView.refresh()
                }
                else -> {

                    val count = binding.jalteLorView.frameCount
                    // 120 frames gives a speed of 3, and a frame count of 0 gives Infinity.
                    binding.edgeLightView.setAnimSpeed(360f / count)
                }
            }
        }
    }
}
