/*
 * Routes taps on a color page's cells to the page's callbacks. A tap on the add cell calls
 * addAction, a tap on a preset calls selectedAction with it, and a long press on a preset opens a
 * delete bubble anchored to the cell. One class serves as both the click and the long-click
 * listener. It reads items from the adapter it was built with rather than from the adapter passed
 * in.
 */
package ui.colorpicker

import android.view.View
import com.bririren.jaltelor.dialog.ColorDeleteBubbleDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.lxj.xpopup.core.PopupInfo
import com.bririren.jaltelor.widget.colorpicker.ColorPageView

class PageItemClickListener(
    val adapter: ColorPageAdapter,
    val colorPageView: ColorPageView,
) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val colorItem = adapter.data[position] as ColorItem
        if (colorItem is AddItem) {
            colorPageView.addAction?.invoke()
        }
        if (colorItem is PresetColor) {
            colorPageView.selectedAction?.invoke(colorItem)
        }
    }

    /**
     * A long press on a saved preset opens the delete bubble over it; deleting hands the preset to
     * deleteAction. The add cell has no bubble.
     */
    override fun onItemLongClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ): Boolean {
        // Returning false for the add cell leaves the long press unhandled; returning true marks
        // it as consumed.
        val colorItem = adapter.data[position] as? PresetColor ?: return false
        val dialog = ColorDeleteBubbleDialog(view.context)
        dialog.setDeleteAction {
            colorPageView.deleteAction?.invoke(colorItem)
            dialog.dismiss()
        }
        val popupInfo = PopupInfo()
        popupInfo.atView = view
        popupInfo.hasShadowBg = false
        dialog.popupInfo = popupInfo
        dialog.show()
        return true
    }
}
