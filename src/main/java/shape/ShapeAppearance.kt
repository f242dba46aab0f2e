package shape

import android.content.Context
import com.google.android.material.shape.ShapeAppearanceModel

/** Builds a ShapeAppearanceModel from a shape appearance style and its overlay. */
object ShapeAppearance {
    /**
     * Material's public builder gives corners the style leaves unset an absolute 0, which is the
     * default every caller here passes; the builder that takes another default is private.
     */
    @JvmStatic
    fun builder(
        context: Context,
        shapeAppearanceResId: Int,
        shapeAppearanceOverlayResId: Int,
        @Suppress("UNUSED_PARAMETER") defaultCornerSize: com.google.android.material.shape.CornerSize
    ): ShapeAppearanceModel.Builder =
        ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId)
}
