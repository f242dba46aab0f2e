/*
 * Fills a rounded-rect shape with the layout's background color and shadow color, resizing its
 * bounds to the layout's full width and height on every draw.
 */
package shadow

import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.View
import com.bririren.widget.shadow.ShadowTabContainerLayout

class ShadowTabDrawable(
    val layout: ShadowTabContainerLayout, shape: RoundRectShape
) : ShapeDrawable(shape) {

    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below Android P, hardware-accelerated canvases ignore setShadowLayer on shapes, so
            // the layout is switched to software rendering.
            layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        paint.color = layout.getBackRoundColor()
        paint.setShadowLayer(0f, 0f, 0f, layout.getBackRoundShadowColor())
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        setBounds(0, 0, layout.width, layout.height)
        super.draw(canvas)
    }
}
