package helper

import android.util.AttributeSet
import android.widget.TextView
import com.bririren.theme.R
import util.ThemeUtils

/**
 * Keeps the resource ids of a themed TextView's text, hint and link colours (from android:textColor
 * etc. or the text appearance), so applyTheme can load them again for the current theme. A colour
 * set directly drops the text colour id.
 */
class TextHelper(private val delegate: TextView, private val themeUtils: ThemeUtils) {

    private var textColorResId = 0
    private var textColorHintResId = 0
    private var textColorLinkResId = 0

    /** Set while this helper itself sets a colour, so the view's callback keeps the id. */
    private var applying = false

    fun loadFromAttribute(attrs: AttributeSet?, defStyleAttr: Int) {
        val context = delegate.context
        // Reads the view's own attributes, falling back to the defStyleAttr style. The appearance
        // is read first so the view's own colours below override it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ThemeTextHelper, defStyleAttr, 0)
        val appearance = a.getResourceId(R.styleable.ThemeTextHelper_android_textAppearance, 0)
        if (appearance != 0) {
            readAppearance(appearance)
        }
        // Colours given on the view win over the appearance's.
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColor)) {
            // Only a colour given on the view replaces the appearance's id. A literal colour that
            // is not a resource reads as 0 here, so nothing is reloaded for it.
            textColorResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColor, 0)
        }
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColorHint)) {
            textColorHintResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColorHint, 0)
        }
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColorLink)) {
            textColorLinkResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColorLink, 0)
        }
        // The TypedArray goes back to the pool and must not be read after this.
        a.recycle()
    }

    private fun readAppearance(resId: Int) {
        // Only ids the appearance defines are replaced; the others keep their current value.
        val a = delegate.context.obtainStyledAttributes(resId, R.styleable.ThemeTextHelper)
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColor)) {
            textColorResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColor, 0)
        }
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColorHint)) {
            textColorHintResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColorHint, 0)
        }
        if (a.hasValue(R.styleable.ThemeTextHelper_android_textColorLink)) {
            textColorLinkResId = a.getResourceId(R.styleable.ThemeTextHelper_android_textColorLink, 0)
        }
        a.recycle()
    }

    fun applyTheme() {
        // While this is true, onSetTextColor keeps textColorResId instead of clearing it.
        applying = true
        // When a null colour state list comes back, that colour is left as the view has it.
        themeUtils.getColorStateList(textColorResId)?.let { delegate.setTextColor(it) }
        themeUtils.getColorStateList(textColorHintResId)?.let { delegate.setHintTextColor(it) }
        themeUtils.getColorStateList(textColorLinkResId)?.let { delegate.setLinkTextColor(it) }
        applying = false
    }

    /** After setTextAppearance: the appearance's colour ids replace the kept ones. */
    fun setTextAppearanceForTextColor(resId: Int) {
        readAppearance(resId)
    }

    /** After a colour was set on the view directly. */
    fun onSetTextColor() {
        // A colour set from outside replaces the themed one, so its id is dropped and later
        // applyTheme calls leave it alone.
        if (!applying) {
            textColorResId = 0
        }
    }

    fun setTextColorById(resId: Int) {
        // The id is kept before applyTheme so the colour is reloaded on later theme changes.
        textColorResId = resId
        applyTheme()
    }
}
