/*
 * CoordinatorLayout whose background is tracked by a BackgroundHelper so applyTheme can reapply
 * it. Color and drawable setters call the platform setter first and then report to the helper.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import helper.BackgroundHelper
import helper.ShadowRefreshable
import util.ThemeUtils

class ThemeCoordinatorLayout : CoordinatorLayout, ShadowRefreshable {
    /**
     * Nullable because the super constructor may call the overridden background setters before it
     * is assigned.
     */
    private var backgroundHelper: BackgroundHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(
        context,
        attrs,
        0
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
    }

    override fun applyTheme() {
        backgroundHelper?.applyTheme()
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
        // No super call: the resource id is handed to the helper alone.
        backgroundHelper?.setBackgroundResId(id)
    }

    /**
     * An overload taking a resource id, passed to the helper; distinct from the platform
     * setBackgroundTintList(ColorStateList).
     */
    fun setBackgroundTintList(id: Int) {
        backgroundHelper?.setBackgroundTintList(id)
    }
}
