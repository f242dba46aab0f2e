/*
 * FloatingActionButton that tracks its background through a BackgroundHelper and remembers the
 * resource id of its image, so applyTheme can set that id again and reload the drawable under the
 * current theme. The constructor takes the image id from srcCompat only when the superclass left
 * no drawable. It falls back to android:src when no id was found.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bririren.theme.R.styleable
import helper.BackgroundHelper
import helper.ShadowRefreshable
import util.ThemeUtils

class ThemeFloatingActionButton : FloatingActionButton, ShadowRefreshable {

    private var backgroundHelper: BackgroundHelper? = null
    var srcResId: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.floatingActionButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val themeUtils = ThemeUtils.getInstance(context)
        backgroundHelper = BackgroundHelper(
            delegate = this,
            themeUtils = themeUtils
        )
        backgroundHelper?.loadFromAttribute(attrs, defStyleAttr)

        val a = context.obtainStyledAttributes(
            attrs,
            styleable.ThemeImageHelper,
            defStyleAttr,
            0
        )

        // Example: with only srcCompat set and no drawable from the superclass, srcResId becomes
        // that id and the android:src block below is skipped; if the superclass already set a
        // drawable, only android:src is read.
        if (drawable == null) {
            var srcCompatResId = a.getResourceId(
                styleable.ThemeImageHelper_srcCompat,
                0
            )
            this.srcResId = srcCompatResId
            if (srcCompatResId != 0) {
                setImageResource(srcCompatResId)
            }
        }
        if (srcResId == 0) {
            var srcResId = a.getResourceId(
                styleable.ThemeImageHelper_android_src,
                0
            )
            this.srcResId = srcResId
            if (srcResId != 0) {
                setImageResource(srcResId)
            }
        }
        a.recycle()
    }

    override fun applyTheme() {
        backgroundHelper?.applyTheme()
        // 0 means no image id was found at construction, so the current drawable is left as is.
        if (srcResId != 0) {
            setImageResource(srcResId)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Invalidates the background after the state change so it is redrawn for the new state.
        background?.let { invalidateDrawable(it) }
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
        backgroundHelper?.setBackgroundResId(id)
    }

    fun setBackgroundTintList(id: Int) {
        backgroundHelper?.setBackgroundTintList(id)
    }

}
