/*
 * Binds a SwitchCompat's background, text colour, and thumb and track tints to theme resources.
 * The three-argument constructor builds a BackgroundHelper and a TextHelper over one ThemeUtils
 * instance and records both tint resource ids; the overriding setters notify the helpers of
 * changes made in code, and applyTheme reapplies the helpers and reloads both tints through
 * ThemeHolder.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.bririren.theme.R
import helper.BackgroundHelper
import helper.ShadowRefreshable
import helper.TextHelper
import ui.drawable.ThemeHolder
import util.ThemeUtils

/**
 * SwitchCompat that keeps the colour resource ids of its thumb and track tints, with its text and
 * background helpers, so applyTheme can load them again for the current theme.
 */
class ThemeSwitchCompat : SwitchCompat, ShadowRefreshable {

    /**
     * Nullable because overrides called from SwitchCompat's constructor run before these are
     * assigned; the safe calls cover that window.
     */
    private var backgroundHelper: BackgroundHelper? = null
    private var textHelper: TextHelper? = null

    /**
     * Zero means the tint was absent, and applyTheme leaves it.
     */
    var thumbTintRes = 0
    var trackTintRes = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        androidx.appcompat.R.attr.switchStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // There is no isInEditMode check here, so the helpers are also built in the layout
        // preview.
        val themeUtils = ThemeUtils.getInstance(context)
        backgroundHelper = BackgroundHelper(
            delegate = this,
            themeUtils = themeUtils
        ).apply {
            loadFromAttribute(attrs, defStyleAttr)
        }
        textHelper = TextHelper(
            delegate = this,
            themeUtils = themeUtils
        ).apply {
            loadFromAttribute(attrs, defStyleAttr)
        }

        // Two separate styled-attribute passes, each recycled before the next starts, with
        // defStyleRes 0.
        context.obtainStyledAttributes(attrs, R.styleable.ThemeSwitchThumb, defStyleAttr, 0).apply {
            thumbTintRes = getResourceId(R.styleable.ThemeSwitchThumb_thumbTint, 0)
            recycle()
        }
        context.obtainStyledAttributes(attrs, R.styleable.ThemeSwitchTrack, defStyleAttr, 0).apply {
            trackTintRes = getResourceId(R.styleable.ThemeSwitchTrack_trackTint, 0)
            recycle()
        }
    }

    /**
     * The tint ids read in the constructor take effect only here; construction alone never sets
     * thumbTintList or trackTintList.
     */
    override fun applyTheme() {
        backgroundHelper?.applyTheme()
        textHelper?.applyTheme()
        ThemeHolder.getColorStateList(context, thumbTintRes)?.let { thumbTintList = it }
        ThemeHolder.getColorStateList(context, trackTintRes)?.let { trackTintList = it }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        backgroundHelper?.setBackgroundColor(color)
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        super.setBackgroundDrawable(drawable)
        backgroundHelper?.onSetBackgroundDrawable(drawable)
    }

    override fun setBackgroundResource(id: Int) {
        // super runs when backgroundHelper is null; with a helper it runs only if
        // setBackgroundResId returns null, because the elvis operator tests that call's result.
        backgroundHelper?.setBackgroundResId(id) ?: super.setBackgroundResource(id)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textHelper?.onSetTextColor()
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        textHelper?.onSetTextColor()
    }
}
