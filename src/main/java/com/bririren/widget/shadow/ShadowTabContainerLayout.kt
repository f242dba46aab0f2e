package com.bririren.widget.shadow

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import app.launcher.ResourceUtils
import com.bririren.base.R
import com.bririren.theme.widgets.ThemeLinearLayout
import com.bririren.widget.CommonStatusBar
import shadow.ShadowTabDrawable

/**
 * <pre>
 *     desc  : 底部tab容器
 * </pre>
 */

class ShadowTabContainerLayout(context: Context, attrs: AttributeSet?) : ThemeLinearLayout(context, attrs) {

    private val statusBar: CommonStatusBar by lazy { CommonStatusBar(context) }
    /**
     * A plain ColorDrawable background gives its colour, and so does the shadow drawable that
     * replaced it; any other background falls back to the toolbarBackground theme attribute.
     */
    private val backgroundColor: Int
        get() = background.let { if (it is ColorDrawable) it.color else if (it is ShadowTabDrawable) it.paint.color else ResourceUtils.getColorOrDefault(context, R.attr.toolbarBackground) }
    private val shadowColor: Int
        get() {
            return ResourceUtils.getColor(context, 0)
        }

    /** The colour ShadowTabDrawable fills with. */
    fun getBackRoundColor(): Int = backgroundColor

    /** The colour of ShadowTabDrawable's shadow. */
    fun getBackRoundShadowColor(): Int = shadowColor

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Index 0 places the status bar above every inflated child.
        addView(statusBar, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // An exact height grows by the status bar height, so a 56 px spec with a 24 px bar
        // measures 80 px; any other spec was measured with the bar among the children.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, height + statusBar!!.statusBarHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The round-rect shape is built from width and height, so it is rebuilt whenever the size
        // changes.
        updateStyle()
    }

    override fun applyTheme() {
        super.applyTheme()
        updateStyle()
        postInvalidate()
    }

    fun updateStyle() {
        val radius = 0f
        val radiusArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // A radius of 0 on all eight values gives square corners; the inner rect spans the whole
        // view.
        val roundRect = RoundRectShape(radiusArray, RectF(0f, 0f, width.toFloat(), height.toFloat()), radiusArray)
        val shadowDrawable = ShadowTabDrawable(this, roundRect)
        background = shadowDrawable
        // The status bar takes the colour the shadow drawable fills with.
        statusBar!!.setBackgroundColor(backgroundColor)
        val params = layoutParams as MarginLayoutParams
        // The bottom margin is taken from the right padding.
        params.bottomMargin = paddingRight
        layoutParams = params
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
