/*
 * After each layout pass, this class reaches by reflection into DrawerLayout's private left drag
 * helper and sets its edge size to zero, so the left edge-drag zone has no width. If the field
 * lookup or the write fails, the failure is caught and layout carries on unchanged.
 */
package com.bririren.jaltelor.widget

import android.content.Context
import android.util.AttributeSet

import androidx.drawerlayout.widget.DrawerLayout

import com.blankj.utilcode.util.ReflectUtils

class LEDDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs, 0) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Zero the left drag helper's edge size; reflection failures are ignored
        try {
            val leftDragger = ReflectUtils.reflect(this).field("mLeftDragger")
            try {
                // The field is looked up on the helper's runtime class and made accessible. An
                // inner failure is wrapped in ReflectException, and the outer catch then swallows
                // it.
                val edgeSizeField = leftDragger.get<Any>().javaClass.getDeclaredField("mEdgeSize").apply { isAccessible = true }
                edgeSizeField.set(leftDragger.get(), 0)
            } catch (e: Exception) {
                throw ReflectUtils.ReflectException(e)
            }
        } catch (e: Exception) {
        }
    }
}
