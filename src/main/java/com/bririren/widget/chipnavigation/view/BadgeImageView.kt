package com.bririren.widget.chipnavigation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The icon of a chip navigation item with a badge dot drawn over its top end corner. The badge
 * takes its place from the bounds given to [Badge.updateBounds] (the view's drawing rect).
 */
class BadgeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    val badge = Badge()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super so the dot sits over the icon.
        badge.draw(canvas)
    }

    class Badge {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
        private val bounds = Rect()

        /** Places the dot in the top end quarter of rect. */
        fun updateBounds(rect: Rect) {
            // Example: a 96 by 80 rect gives size 20, a 20 px square at the top right corner, and
            // a circle of radius 10.
            val size = minOf(rect.width(), rect.height()) / 4
            bounds.set(rect.right - size, rect.top, rect.right, rect.top + size)
        }

        fun draw(canvas: Canvas) {
            // Bounds stay empty until updateBounds runs, or when the rect is under 4 px on a side,
            // and then nothing is drawn.
            if (!bounds.isEmpty) {
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint)
            }
        }
    }
}
