/*
 * Returns divider insets in pixels, with the kind choosing the rule and the layout direction
 * deciding which edge counts as leading. Kind 0 gives no inset at the leading divider and 12dp
 * elsewhere. Kind 1 gives 80dp at the trailing divider and 0 elsewhere. Any other kind gives
 * 0.5dp.
 */
package app.jaltelor.ui

import android.graphics.drawable.Drawable
import app.divider.DividerGrid
import app.divider.DividerInfo
import app.layout.LayoutDirections
import app.video.VideoUtils

class OffsetProvider(private val kind: Int) {
    fun getOffset(grid: DividerGrid, divider: DividerInfo, drawable: Drawable): Int = when (kind) {
        0 -> VideoUtils.dpToPx(
            if (if (LayoutDirections.isRtl(divider.grid.layoutDirection)) divider.isEndDivider()
                else divider.isStartDivider()) 0f else 12f
        )
        1 -> VideoUtils.dpToPx(
            if (if (LayoutDirections.isRtl(divider.grid.layoutDirection)) divider.isFirstDivider()
                else divider.isLastDivider()) 80f else 0f
        )
        else -> VideoUtils.dpToPx(0.5f)
    }
}
