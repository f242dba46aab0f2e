/*
 * Settles which of this list and its parent handles a drag. The down point is stored, and each
 * move compares the horizontal and vertical distance from it. The parent is asked not to intercept
 * only while the list can still scroll along the larger axis. Up and cancel release the parent,
 * and every event still goes through RecyclerView's own dispatch.
 */
package com.bririren.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 解决RececlerView嵌套ViewPager2 的滑动冲突
 */
class RecyclerViewAtViewPager2(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Down position in whole pixels, kept until the next ACTION_DOWN.
     */
    private var downX: Int = 0
    private var downY: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // 按下时屏蔽父控件的拦截
                parent.requestDisallowInterceptTouchEvent(true)

            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dx = abs(moveX - downX)
                val dy = abs(moveY - downY)
                canScrollHorizontally(downX - moveX)  //滑动方向
                canScrollVertically(downY - moveY)  //滑动方向
                // Ties take the vertical branch. Example: down at (100, 200) and a move to (60,
                // 210) give dx 40 and dy 10, so the horizontal check runs with direction 40.
                if (dx > dy) {
                    // 优先检测X轴是否滑动，滑动了就告诉父控件别拦截，还回来
                    val horizontalCan = canScrollHorizontally(downX - moveX)
                    parent.requestDisallowInterceptTouchEvent(horizontalCan)
                } else {
                    val verticalCan = canScrollVertically(downY - moveY)
                    // 判断纵向是否滑动，滑动了就告诉父控件别拦截，还回来
                    parent.requestDisallowInterceptTouchEvent(verticalCan)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 正常抬起，父控件就可拦截了，随它去吧
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The disallow requests only affect parent interception; this view handles the event as
        // usual.
        return super.dispatchTouchEvent(ev)
    }
}
