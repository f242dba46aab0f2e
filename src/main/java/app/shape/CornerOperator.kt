package app.shape

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Material's ShapeAppearanceModel.CornerSizeUnaryOperator under the name MultiTypeHandler
 * implements: transform is the operator's apply.
 */
interface CornerOperator : ShapeAppearanceModel.CornerSizeUnaryOperator {
    fun transform(value: CornerSize): CornerSize

    /**
     * Material calls apply. Implementers only supply transform, which receives the corner size
     * exactly as given.
     */
    override fun apply(cornerSize: CornerSize): CornerSize = transform(cornerSize)
}
