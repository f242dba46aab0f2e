package helper

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.bririren.theme.R
import util.ThemeUtils
import utils.DimensionUtils

/**
 * Keeps the resource ids of a themed view's background and background tint, so applyTheme can
 * load them again for the current theme. A background set as a drawable or colour drops the id.
 */
class BackgroundHelper(private val delegate: View, private val themeUtils: ThemeUtils) {

    private var backgroundResId = 0
    private var backgroundTintResId = 0
    /**
     * null leaves the view's tint mode as it is.
     */
    private var backgroundTintMode: PorterDuff.Mode? = null

    /** Set while this helper itself sets the view's background, so the view's callbacks keep the ids. */
    private var applying = false

    fun loadFromAttribute(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes 0 means only the attributes and defStyleAttr are read.
        val a = delegate.context.obtainStyledAttributes(attrs, R.styleable.ThemeViewBackgroundHelper, defStyleAttr, 0)
        backgroundResId = a.getResourceId(R.styleable.ThemeViewBackgroundHelper_android_background, 0)
        backgroundTintResId = a.getResourceId(R.styleable.ThemeViewBackgroundHelper_backgroundTint, 0)
        if (a.hasValue(R.styleable.ThemeViewBackgroundHelper_backgroundTintMode)) {
            backgroundTintMode = DimensionUtils.parseTintMode(
                a.getInt(R.styleable.ThemeViewBackgroundHelper_backgroundTintMode, 0), null
            )
        }
        // Recycled after the last read, because a recycled TypedArray must not be read.
        a.recycle()
        // The view set the attribute background itself, so only the tint is applied here.
        applyTint()
    }

    fun applyTheme() {
        // With no kept id, a background set directly stays, and only its tint is loaded again.
        if (backgroundResId != 0) {
            applyBackground(themeUtils.getDrawable(backgroundResId))
        }
        applyTint()
    }

    fun setBackgroundColor(color: Int) {
        // Ignored while this helper sets the background, so its own calls keep the id.
        if (applying) return
        // A plain colour has no theme resource, so applyTheme stops replacing the background.
        backgroundResId = 0
        applying = true
        delegate.setBackgroundColor(color)
        applying = false
    }

    fun setBackgroundResId(resId: Int) {
        backgroundResId = resId
        applyBackground(themeUtils.getDrawable(resId))
        // The tint is applied after the new background is set.
        applyTint()
    }

    fun onSetBackgroundDrawable(background: Drawable?) {
        // A drawable set from outside has no resource id to load again for a new theme.
        if (!applying) {
            backgroundResId = 0
        }
    }

    fun setBackgroundTintList(resId: Int) {
        backgroundTintResId = resId
        applyTint()
    }

    private fun applyBackground(background: Drawable?) {
        // The view's callbacks run during the set, so they see applying as true.
        applying = true
        delegate.background = background
        applying = false
    }

    private fun applyTint() {
        // 0 means no tint was given, and then the view's tint is left alone, even on a theme
        // change.
        if (backgroundTintResId == 0) return
        ViewCompat.setBackgroundTintList(delegate, themeUtils.getColorStateList(backgroundTintResId))
        // The mode is set only when the attributes gave one.
        backgroundTintMode?.let { ViewCompat.setBackgroundTintMode(delegate, it) }
    }
}
