package helper

import android.content.res.ColorStateList
import android.widget.ProgressBar
import util.ThemeUtils

/**
 * Keeps the colour resource ids of a themed ProgressBar's progress and indeterminate tints, so
 * applyTheme can load them again for the current theme.
 */
class ProgressBarHelper(private val delegate: ProgressBar, private val themeUtils: ThemeUtils) {

    /**
     * Progress tint colour resource id; 0 means no id is kept.
     */
    @JvmField
    var progressTintResId = 0

    /**
     * Indeterminate tint colour resource id; 0 means no id is kept.
     */
    @JvmField
    var indeterminateTintResId = 0

    /** Tints the progress with a colour resource. */
    fun setProgressTint(resId: Int) {
        delegate.progressTintList = themeUtils.getColorStateList(resId)
    }

    /** Tints the progress with a colour. */
    fun setProgressTintColor(color: Int) {
        // A plain colour becomes a single-state list, so every state shows the same colour.
        delegate.progressTintList = ColorStateList.valueOf(color)
    }

    /** Tints the indeterminate drawable with a colour resource. */
    fun setIndeterminateTint(resId: Int) {
        delegate.indeterminateTintList = themeUtils.getColorStateList(resId)
    }

    /** Tints the indeterminate drawable with a colour. */
    fun setIndeterminateTintColor(color: Int) {
        delegate.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
