/*
 * Builds styled text in one SpannableStringBuilder, where each image becomes a one-space
 * placeholder covered by an ImageSpan.
 */
package span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import app.launcher.AppGlobals
import androidx.core.content.ContextCompat

/** Builds a text of plain parts and inline images. */
class SpanBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence): SpanBuilder {
        builder.append(text)
        return this
    }

    fun appendImage(drawableRes: Int): SpanBuilder {
        val context = AppGlobals.getApp()
        // A drawable that can't be loaded adds nothing.
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return this
        // Images are 16 dp square, so at density 2.0 they are 32 px.
        val size = (16 * context.resources.displayMetrics.density).toInt()
        drawable.setBounds(0, 0, size, size)
        val start = builder.length
        builder.append(" ")
        builder.setSpan(ImageSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Returns the builder itself, not a copy.
     */
    fun create(): CharSequence = builder
}
