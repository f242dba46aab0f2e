/*
 * A black speech-bubble popup attached to an anchor view, offering a single delete control. The
 * bubble shape is styled in onCreate, and a tap on the delete view runs whatever action was last
 * passed to setDeleteAction.
 */
package com.bririren.jaltelor.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.bririren.jaltelor.R
import utils.dpToPx

class ColorDeleteBubbleDialog(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Stays null until setDeleteAction is called, and while it is null a tap on the delete view
     * does nothing.
     */
    private var deleteAction: (()->Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_color_delete_bubble
    }

    override fun onCreate() {
        // Each bubble property change is followed by a redraw
        this.bubbleContainer.run {
            setBubbleColor(Color.BLACK)
            invalidate()
            setShadowRadius(6f.dpToPx())
            invalidate()
            setLookWidth(8f.dpToPx())
            invalidate()
            setLookLength(6f.dpToPx())
            invalidate()
            setArrowRadius(2f.dpToPx())
            invalidate()
            setBubbleRadius(8f.dpToPx())
            invalidate()
        }
        findViewById<View>(R.id.deleteView).setOnClickListener {
            deleteAction?.invoke()
        }
    }

    fun setDeleteAction(action : ()->Unit) {
        this.deleteAction = action
    }
}
