/*
 * Scales and rotates a view so content of a known pixel size shows under a chosen scale type and
 * angle. A rotation or scale type requested before setContentSize gives a positive size waits as a
 * pending value, along with a weak view reference, and setContentSize replays it. The stored size
 * is kept in the rotated frame, with width and height swapped whenever the angle divided by 90 is
 * odd. applyScale turns per-axis factors into View scale values that allow for the rotation.
 */
package app.scale

import android.graphics.Point
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import com.devbrackets.android.exomedia.core.video.scale.ScaleType

class ImageScaler {

    /**
     * Content size in pixels, as setContentSize gives it. While either side is not positive, rotate
     * and applyScaleType only store their request and a weak view reference.
     */
    private val viewSize = Point(0, 0)
    private var pendingRotation: Int? = null
    private var rotation = 0
    private var scaleType = ScaleType.FIT_CENTER
    private var pendingScaleType: ScaleType? = null
    /**
     * Weak so a waiting request does not keep the view alive; once it is cleared, setContentSize
     * keeps the pending values and applies nothing.
     */
    private var pendingView: WeakReference<View> = WeakReference(null)

    constructor()

    /** Sets the content size; a rotation or scale type that waited for it is applied now. */
    fun setContentSize(width: Int, height: Int) {
        // Uses the current angle, so with rotation 90, setContentSize(1920, 1080) stores 1080 x
        // 1920.
        val swapped = (rotation / 90) % 2 == 1
        viewSize.set(if (swapped) height else width, if (swapped) width else height)
        val view = pendingView.get() ?: return
        if (viewSize.x <= 0 || viewSize.y <= 0) return
        pendingView = WeakReference(null)
        // Cleared before the call so rotate compares against the stored angle; rotation runs first
        // so the scale type sees the swapped size.
        pendingRotation?.let { pendingRotation = null; rotate(it, view) }
        pendingScaleType?.let { pendingScaleType = null; applyScaleType(view, it) }
    }

    fun stretchToView(view: View) {
        val scaleX = viewSize.x.toFloat() / view.width
        val scaleY = viewSize.y.toFloat() / view.height
        applyScale(view, scaleX, scaleY)
    }

    fun fitInside(view: View) {
        // Assumes the view already stretches content to its bounds: view 1000 x 1000 and content
        // 1920 x 1080 give scales 0.52 and 0.93, min 0.52, so factors 1 and 0.5625.
        val wScale = view.width.toFloat() / viewSize.x.toFloat()
        val hScale = view.height.toFloat() / viewSize.y.toFloat()
        val scale = min(wScale, hScale)
        applyScale(view, scale / wScale, scale / hScale)
    }

    fun rotate(rotationDegrees: Int, view: View) {
        if (viewSize.x <= 0 || viewSize.y <= 0) {
            pendingRotation = rotationDegrees
            pendingView = WeakReference(view)
            return
        }
        val widthHeightRotated = ((rotationDegrees / 90) % 2 == 1)
        val alreadyWidthHeightRotated = (((pendingRotation ?: rotation) / 90) % 2 == 1)
        rotation = rotationDegrees
        // Swaps the stored size only when the swap state changes, then reapplies the scale type
        // with the swapped size and the new angle.
        if (widthHeightRotated != alreadyWidthHeightRotated) {
            val w = viewSize.x
            viewSize.x = viewSize.y
            viewSize.y = w
            applyScaleType(view, pendingScaleType ?: scaleType)
        }
        view.rotation = rotationDegrees.toFloat()
    }

    fun applyScaleType(view: View, scaleType: ScaleType) {
        if (viewSize.x <= 0 || viewSize.y <= 0) {
            pendingScaleType = scaleType
            pendingView = WeakReference(view)
            return
        }
        // Returns before storing the scale type, so a call made while the view is unmeasured is
        // dropped rather than kept pending.
        if (view.height == 0 || view.width == 0) {
            // View has no size yet; dimensions are read without being used
            view.width
            view.height
            return
        }
        this.scaleType = scaleType
        // A factor of 1 leaves content filling the view, so NONE and FIT_XY leave the view
        // unscaled, while CENTER_CROP enlarges one axis to cover it.
        when (scaleType) {
            ScaleType.CENTER -> {
                stretchToView(view)
            }
            ScaleType.CENTER_CROP -> {
                val wScale = view.width.toFloat() / viewSize.x.toFloat()
                val hScale = view.height.toFloat() / viewSize.y.toFloat()
                val scale = max(wScale, hScale)
                applyScale(view, scale / wScale, scale / hScale)
            }
            ScaleType.NONE -> {
                applyScale(view, 1f, 1f)
            }
            ScaleType.FIT_CENTER -> {
                fitInside(view)
            }
            ScaleType.FIT_XY -> {
                applyScale(view, 1f, 1f)
            }
            ScaleType.CENTER_INSIDE -> {
                // Content no larger than the view keeps its pixel size; otherwise it is fitted
                // inside.
                if (viewSize.x <= view.width && viewSize.y <= view.height) {
                    stretchToView(view)
                } else {
                    fitInside(view)
                }
            }
        }
    }

    fun applyScale(view: View, scaleX: Float, scaleY: Float) {
        val rotated = (pendingRotation ?: rotation) / 90 % 2 == 1
        if (rotated) {
            // Axes swap because the view is turned; a 1000 x 500 view with factors 1 and 0.5 gets
            // scaleX 0.25 and scaleY 2.
            view.scaleX = scaleY * view.height / view.width
            view.scaleY = scaleX * view.width / view.height
        } else {
            view.scaleX = scaleX
            view.scaleY = scaleY
        }
    }
}
