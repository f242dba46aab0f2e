package app.ui.drawer

import android.graphics.Typeface
import com.google.android.material.internal.CollapsingTextHelper

/**
 * The collapsing title's text helper as its font callback uses it (Material's CollapsingTextHelper
 * keeps setting the collapsed typeface without a layout private).
 */
class CollapsingTextState(@JvmField val helper: CollapsingTextHelper) {
    private var typeface: Typeface? = null

    /** Takes the typeface for the collapsed text; false when it is the one already in use. */
    fun setTypeface(newTypeface: Typeface?): Boolean {
        // Kotlin == uses equals, and a null against null also counts as unchanged, so a second
        // clear returns false.
        if (typeface == newTypeface) {
            return false
        }
        typeface = newTypeface
        // Only a changed typeface reaches the helper; the result tells the caller whether a
        // recalculate is worth doing.
        helper.setCollapsedTypeface(newTypeface)
        return true
    }

    fun recalculate(force: Boolean) = helper.recalculate(force)
}
