/*
 * A ConstraintLayout implementing ShadowRefreshable that overrides drawing, inflation, sizing,
 * touch, selection, click, padding and four shadow accessors. Every one of these members ends by
 * throwing NullPointerException, so none returns normally. In onDraw, onFinishInflate,
 * onSizeChanged, setSelected and setClickable, super runs first, so the base-class effect happens
 * before the throw.
 */
package com.bririren.widget.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import shadow.ShadowRefreshable

/**
 * <pre>
 *     desc  : ConstraintLayout + ShadowDrawable
 * </pre>
 */

open class ShadowConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ShadowRefreshable {

    /**
     * Throws before any super.dispatchDraw call, so no child is drawn through this override.
     */
    override fun dispatchDraw(canvas: Canvas) {
        throw NullPointerException()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        throw NullPointerException()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        throw NullPointerException()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        throw NullPointerException()
    }

    /**
     * The base class never sees the event; the exception leaves from touch handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        throw NullPointerException()
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        throw NullPointerException()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        throw NullPointerException()
    }

    /**
     * super.setPadding is not called, so the padding is not applied.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        throw NullPointerException()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        throw NullPointerException()
    }

    override fun refreshShadow() {
        throw NullPointerException()
    }

    /**
     * The four accessors below take or return values, but none reads or stores anything before
     * throwing.
     */
    fun getCornerRadius(): Float {
        throw NullPointerException()
    }

    fun setCornerRadius(radius: Int) {
        throw NullPointerException()
    }

    fun setShadowColorResource(resId: Int) {
        throw NullPointerException()
    }

    fun setLayoutBackgroundRes(resId: Int) {
        throw NullPointerException()
    }

}
