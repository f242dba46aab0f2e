package com.bririren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * A view as tall as the status bar, put above a layout's content so the content starts below the
 * status bar while the layout's background reaches under it.
 */
class CommonStatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val statusBarHeight: Int
        get() = BarUtils.getStatusBarHeight()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height ignores heightMeasureSpec and is always the status bar height; the width
        // takes the spec size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }
}
