package drawing

import android.graphics.Paint

/** Holds a paint for drawing; kind tells which holder it is. */
class PaintHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var paint: Paint? = null
}
