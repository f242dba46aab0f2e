/*
 * Sets the share dialog's save and share controls for one of four phases chosen by mode. A pre
 * phase shows a progress view, shows a progress label, disables both buttons and dims one of them.
 * A post phase hides the progress view, sets a result label and enables both buttons again.
 */
package app.share

import android.view.View
import com.bririren.jaltelor.R
import com.bririren.jaltelor.dialog.ShareGifDialog
import kotlin.jvm.internal.Lambda
import app.launcher.ResourceUtils

/**
 * As a zero-argument function, an instance runs its update when called as updater(); mode is fixed
 * at construction.
 */
class ShareDialogStateUpdater(val dialog: ShareGifDialog, val mode: Int) : Lambda<Unit>(0), () -> Unit {

    companion object {
        const val PRE_SAVE = 1
        const val POST_SAVE = 0
        const val PRE_SHARE = 3
        const val POST_SHARE = 2
    }

    override fun invoke() {
        // Nothing happens while dialog.binding is null, and any mode other than 0, 1 or 2 is
        // handled as PRE_SHARE.
        when (mode) {
            POST_SAVE -> {
                dialog.binding?.apply {
                    saveTextView.text = ResourceUtils.getStringOrEmpty(R.string.save_success)
                    saveProgressView.visibility = View.GONE
                    saveView.isEnabled = true
                    shareView.isEnabled = true
                    // The save button stays at 0.7 after saving, while POST_SHARE restores the
                    // share button to full opacity.
                    saveView.alpha = 0.7f
                }
            }
            PRE_SAVE -> {
                dialog.binding?.apply {
                    saveTextView.text = ResourceUtils.getStringOrEmpty(R.string.gif_generation)
                    saveProgressView.visibility = View.VISIBLE
                    saveView.isEnabled = false
                    shareView.isEnabled = false
                    saveView.alpha = 0.5f
                }
            }
            POST_SHARE -> {
                dialog.binding?.apply {
                    shareTextView.text = ResourceUtils.getStringOrEmpty(R.string.share_with_friends)
                    shareProgressView.visibility = View.GONE
                    saveView.isEnabled = true
                    shareView.isEnabled = true
                    shareView.alpha = 1.0f
                }
            }
            else -> {
                dialog.binding?.apply {
                    shareTextView.text = ResourceUtils.getStringOrEmpty(R.string.gif_generation)
                    shareProgressView.visibility = View.VISIBLE
                    // Value is read but not used
                    saveView.alpha
                    saveView.isEnabled = false
                    shareView.isEnabled = false
                    shareView.alpha = 0.5f
                }
            }
        }
    }
}
