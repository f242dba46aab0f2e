/*
 * Binds a Toolbar's background, navigation and overflow icons, and title and subtitle colours to
 * theme resources. The constructor builds a BackgroundHelper and records four resource ids in one
 * styled-attribute pass; applyTheme reapplies the background and reloads each recorded resource
 * through ThemeHolder, while the background setters notify the helper.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.bririren.theme.R
import helper.BackgroundHelper
import helper.ShadowRefreshable
import ui.drawable.ThemeHolder
import util.ThemeUtils

/**
 * Toolbar that keeps the resource ids of its navigation and overflow icons and its title colours,
 * so applyTheme can load them again for the current theme.
 */
class ThemeToolbar : Toolbar, ShadowRefreshable {

    /**
     * Nullable because overrides called from Toolbar's constructor run before this is assigned.
     */
    private var backgroundHelper: BackgroundHelper? = null

    /**
     * Zero in any of these fields means the attribute was absent, and applyTheme leaves that part.
     */
    var navigationIconRes = 0
    var overflowIconRes = 0
    var titleTextColorRes = 0
    var subtitleTextColorRes = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        androidx.appcompat.R.attr.toolbarStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        backgroundHelper = BackgroundHelper(
            delegate = this,
            themeUtils = ThemeUtils.getInstance(context)
        )
        backgroundHelper?.loadFromAttribute(attrs, defStyleAttr)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ThemeToolbar, defStyleAttr, 0)
        navigationIconRes = a.getResourceId(R.styleable.ThemeToolbar_navigationIcon, 0)
        // The overflow icon id is read from the actionOverflowMenuIcon attribute.
        overflowIconRes = a.getResourceId(R.styleable.ThemeToolbar_actionOverflowMenuIcon, 0)
        titleTextColorRes = a.getResourceId(R.styleable.ThemeToolbar_titleTextColor, 0)
        subtitleTextColorRes = a.getResourceId(R.styleable.ThemeToolbar_subtitleTextColor, 0)
        a.recycle()
        // Only the overflow icon is set at construction; the navigation icon and the title colours
        // wait for applyTheme.
        if (overflowIconRes != 0) {
            overflowIcon = ThemeHolder.getDrawable(context, overflowIconRes)
        }
    }

    /**
     * The background is reapplied first, then the navigation and overflow icons, then the title
     * and subtitle colours.
     */
    override fun applyTheme() {
        backgroundHelper?.applyTheme()
        if (navigationIconRes != 0) {
            navigationIcon = ThemeHolder.getDrawable(context, navigationIconRes)
        }
        if (overflowIconRes != 0) {
            overflowIcon = ThemeHolder.getDrawable(context, overflowIconRes)
        }
        // Title colours are loaded as state lists, so a selector resource keeps its states; a null
        // lookup leaves the current colour.
        ThemeHolder.getColorStateList(context, titleTextColorRes)?.let { setTitleTextColor(it) }
        ThemeHolder.getColorStateList(context, subtitleTextColorRes)?.let { setSubtitleTextColor(it) }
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
        // setBackgroundResId returns null, since the elvis tests that result.
        backgroundHelper?.setBackgroundResId(id) ?: super.setBackgroundResource(id)
    }
}
