package helper

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.bririren.theme.R
import tint.ImageTintInfo
import util.ThemeUtils
import utils.DimensionUtils

/**
 * Keeps the resource ids of a themed ImageView's image (android:src / srcCompat) and image tint,
 * so applyTheme can load them again for the current theme. An image set as a drawable drops the
 * image id; a tint colour set directly (tintColor) replaces the tint id.
 */
class ImageHelper(private val delegate: ImageView, private val themeUtils: ThemeUtils) {

    @JvmField
    var imageResId = 0

    @JvmField
    var tintResId = 0

    /** A tint colour given directly; 0 when none. */
    @JvmField
    var tintColor = 0

    /** The tint on the image now; null when untinted. */
    @JvmField
    var tintInfo: ImageTintInfo? = null

    /** Set while this helper itself sets the image, so the view's callback keeps the id. */
    private var applying = false

    fun loadFromAttribute(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = delegate.context.obtainStyledAttributes(attrs, R.styleable.ThemeImageHelper, defStyleAttr, 0)
        // srcCompat wins over android:src.
        imageResId = a.getResourceId(R.styleable.ThemeImageHelper_srcCompat, 0)
        if (imageResId == 0) {
            imageResId = a.getResourceId(R.styleable.ThemeImageHelper_android_src, 0)
        }
        tintResId = a.getResourceId(R.styleable.ThemeImageHelper_imageTint, 0)
        if (a.hasValue(R.styleable.ThemeImageHelper_imageTintMode)) {
            // tintInfo is created only when a mode or a tint list must be kept.
            val info = tintInfo ?: ImageTintInfo().also { tintInfo = it }
            info.tintMode = DimensionUtils.parseTintMode(a.getInt(R.styleable.ThemeImageHelper_imageTintMode, 0), null)
            // hasTintMode is false when the value does not parse to a mode.
            info.hasTintMode = info.tintMode != null
        }
        a.recycle()
        // Loading the tint also applies it, together with any mode read above.
        if (tintResId != 0) {
            setImageTintResId(tintResId)
        }
    }

    fun applyTheme() {
        if (imageResId != 0) {
            applying = true
            delegate.setImageDrawable(themeUtils.getDrawable(imageResId))
            applying = false
        }
        // A kept tint id is loaded again for the theme. Without one, the kept tintInfo is put back
        // as is.
        if (tintResId != 0) {
            setImageTintResId(tintResId)
        } else {
            applyImageTint()
        }
    }

    fun setImageResId(resId: Int) {
        imageResId = resId
        // Set around the call so onSetImageDrawable does not clear the id just stored.
        applying = true
        delegate.setImageDrawable(themeUtils.getDrawable(resId))
        applying = false
        // The new drawable gets the kept tint.
        applyImageTint()
    }

    /** After a drawable was set on the view directly. */
    fun onSetImageDrawable() {
        if (!applying) {
            // A drawable set from outside has no resource id to load again for a new theme.
            imageResId = 0
        }
    }

    /** Puts tint on the view as it is; null leaves the view untinted. */
    fun setImageTint(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(delegate, tint)
    }

    fun setImageTintResId(resId: Int) {
        tintResId = resId
        // A tint resource replaces any tint colour given directly.
        tintColor = 0
        val list = themeUtils.getColorStateList(resId)
        val info = tintInfo ?: ImageTintInfo().also { tintInfo = it }
        info.tintList = list
        // A list that cannot be loaded marks the tint as unset, so the image shows untinted.
        info.hasTintList = list != null
        applyImageTint()
    }

    /** Puts the kept tint (tintInfo) on the view. */
    fun applyImageTint() {
        val info = tintInfo
        // Without a kept list, the tint on the view is cleared.
        setImageTint(if (info != null && info.hasTintList) info.tintList else null)
        // The mode is set only when one was read. Otherwise the view's mode stays.
        if (info != null && info.hasTintMode) {
            ImageViewCompat.setImageTintMode(delegate, info.tintMode)
        }
    }
}
