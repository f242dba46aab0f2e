package shape

import android.graphics.RectF

/** A corner size of a fixed number of pixels, whatever the bounds. */
class CornerSize(private val size: Int) : com.google.android.material.shape.CornerSize {
    /**
     * bounds plays no part: a size of 12 gives 12f for any rectangle.
     */
    override fun getCornerSize(bounds: RectF): Float = size.toFloat()
}
