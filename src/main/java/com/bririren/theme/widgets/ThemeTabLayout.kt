/*
 * Binds a TabLayout's background, selected-tab indicator and tab text colours to theme resources.
 * The constructor builds a BackgroundHelper and records four resource ids in one styled-attribute
 * pass; applyTheme reapplies the background, then reloads the indicator drawable, indicator colour
 * and text colours through ThemeHolder, while the background setters notify the helper.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.bririren.theme.R
import helper.BackgroundHelper
import helper.ShadowRefreshable
import ui.drawable.ThemeHolder
import util.ThemeUtils

/**
 * TabLayout that keeps the resource ids of its indicator and tab text colours, so applyTheme can
 * load them again for the current theme.
 */
class ThemeTabLayout : TabLayout, ShadowRefreshable {

    /**
     * Nullable because overrides called from TabLayout's constructor run before this is assigned.
     */
    private var backgroundHelper: BackgroundHelper? = null

    /**
     * Zero in any of these fields means the attribute was absent, and applyTheme leaves that part.
     */
    var tabIndicatorRes = 0
    var tabIndicatorColorRes = 0
    var tabTextColorRes = 0
    var tabSelectedTextColorRes = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        com.google.android.material.R.attr.tabStyle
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

        // All four ids come from one pass with defStyleRes 0, and getResourceId keeps ids rather
        // than resolved values so applyTheme can load them again.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ThemeTabLayoutHelper, defStyleAttr, 0)
        tabIndicatorRes = a.getResourceId(R.styleable.ThemeTabLayoutHelper_tabIndicator, 0)
        tabIndicatorColorRes = a.getResourceId(R.styleable.ThemeTabLayoutHelper_tabIndicatorColor, 0)
        tabTextColorRes = a.getResourceId(R.styleable.ThemeTabLayoutHelper_tabTextColor, 0)
        tabSelectedTextColorRes = a.getResourceId(R.styleable.ThemeTabLayoutHelper_tabSelectedTextColor, 0)
        a.recycle()
    }

    /**
     * Nothing from the four ids is set at construction; they take effect only when this runs.
     */
    override fun applyTheme() {
        backgroundHelper?.applyTheme()
        if (tabIndicatorRes != 0) {
            setSelectedTabIndicator(ThemeHolder.getDrawable(context, tabIndicatorRes))
        }
        if (tabIndicatorColorRes != 0) {
            setSelectedTabIndicatorColor(ThemeHolder.getColor(context, tabIndicatorColorRes))
        }
        // The selected colour alone keeps the normal colour the tabs have now, and the other way
        // round.
        if (tabTextColorRes != 0 || tabSelectedTextColorRes != 0) {
            // If tabTextColors is null and no normal id is set, normal falls back to colour 0, and
            // selected falls back to normal; getColorForState also returns normal when the list
            // has no selected entry. setTabTextColors then builds a new two-state list, so any
            // other states in the old list are dropped.
            val current = tabTextColors
            val normal = if (tabTextColorRes != 0) ThemeHolder.getColor(context, tabTextColorRes)
            else current?.defaultColor ?: 0
            val selected = if (tabSelectedTextColorRes != 0) ThemeHolder.getColor(context, tabSelectedTextColorRes)
            else current?.getColorForState(SELECTED_STATE_SET, normal) ?: normal
            setTabTextColors(normal, selected)
        }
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
