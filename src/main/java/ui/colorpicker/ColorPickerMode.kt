/*
 * Callbacks that apply a fixed 12 dp size to layout settings objects, exposed as three shared
 * instances in the companion.
 */
package ui.colorpicker

import app.style.GapSize
import app.style.GridSpacing
import app.video.VideoUtils
import kotlin.jvm.internal.Lambda

/**
 * The kind passed in picks the body. 0 sizes a GapSize, 1 sets spacing on a GridSpacing, and
 * any other value only reads the number.
 */
class ColorPickerMode(private val kind: Int) : Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val setter = value as GapSize
                val px = VideoUtils.dpToPx(12f)
                // Width and height get the same pixel value, which makes a square gap.
                setter.width = px
                setter.height = px
                Unit
            }
            1 -> {
                val setter2 = value as GridSpacing
                val px2 = VideoUtils.dpToPx(12f)
                setter2.spacing = px2
                // This line never clears hasSpacing: it stays true once set, and it becomes true
                // when the converted spacing is nonzero.
                setter2.hasSpacing = setter2.hasSpacing || px2 != 0
                // The edge spacing is converted from the same 12 dp, so it matches spacing.
                setter2.edgeSpacing = VideoUtils.dpToPx(12f)
                Unit
            }
            else -> {
                val index = value as Number
                index.toInt()
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val STYLE_SETTER = ColorPickerMode(0)

        @JvmField
        val SIZE_SETTER = ColorPickerMode(1)

        @JvmField
        val NOOP_SETTER = ColorPickerMode(2)
    }
}
