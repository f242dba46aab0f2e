/*
 * A LinearLayout implementing ShadowRefreshable whose overrides all throw NullPointerException. In
 * onDraw, onFinishInflate, onSizeChanged, setSelected and setClickable, super is called first, so
 * the base-class work is done before the throw.
 */
package com.bririren.widget.shadow

import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.LinearLayout
import shadow.ShadowRefreshable

/**
 * The constructor is protected, so only subclasses of this open class can create it.
 */
open class ShadowLinearLayout protected constructor() : LinearLayout(null), ShadowRefreshable {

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

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        throw NullPointerException()
    }

    /**
     * super stores the selected state before the exception leaves.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        throw NullPointerException()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        throw NullPointerException()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        throw NullPointerException()
    }

    /**
     * Throws without calling super, so children are not drawn by this override.
     */
    override fun dispatchDraw(canvas: Canvas) {
        throw NullPointerException()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        throw NullPointerException()
    }

    /**
     * The ShadowRefreshable hook throws whenever it is called.
     */
    override fun refreshShadow() {
        throw NullPointerException()
    }

}
