package app.jaltelor.ui

import android.graphics.drawable.Drawable
import app.divider.DividerGrid
import app.divider.DividerInfo
import app.layout.LayoutDirections
import app.ui.drawer.DimensionUtils
import app.video.VideoUtils

class OffsetProvider(private val kind: Int) {
    /**
     * Kind 0 adds a 12dp inset on every divider except the start one, which becomes the end one in
     * RTL.
     */
    fun getOffset(grid: DividerGrid, divider: DividerInfo, drawable: Drawable): Int = when (kind) {
        0 -> DimensionUtils.dpToPx(
            if (if (LayoutDirections.isRtl(divider.grid.layoutDirection)) divider.isEndDivider()
                else divider.isStartDivider()) 0 else 12
        )
        // Kind 1 adds 80dp after the last divider only, which becomes the first in RTL; any other
        // kind gives a fixed half-dp value.
        1 -> DimensionUtils.dpToPx(
            if (if (LayoutDirections.isRtl(divider.grid.layoutDirection)) divider.isFirstDivider()
                else divider.isLastDivider()) 80 else 0
        )
        else -> VideoUtils.dpToPx(0.5f)
    }
}
