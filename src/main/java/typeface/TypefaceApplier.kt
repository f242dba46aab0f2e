/*
 * Routes each font Material's callback delivers into applyTypeface, the only method implementers
 * write.
 */
package typeface

import android.graphics.Typeface
import com.google.android.material.resources.CancelableFontCallback

/** Material's CancelableFontCallback.ApplyFont under the name MultiTypeDelegate implements. */
interface TypefaceApplier : CancelableFontCallback.ApplyFont {
    fun applyTypeface(newTypeface: Typeface?)

    /**
     * The non-null font passes unchanged to the nullable parameter.
     */
    override fun apply(font: Typeface) = applyTypeface(font)
}
