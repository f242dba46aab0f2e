/*
 * Shows a centered popup with an indeterminate progress bar and an optional line of text, themed
 * when it is created. The text can be given as a string or as a string resource id.
 */
package com.bririren.common.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import ui.binding.DialogCommonAwaitBinding
import app.launcher.ResourceUtils
import ui.drawable.ThemeHolder

class CommonAwaitDialog(context: Context) : CenterPopupView(context) {

    //<editor-fold desc="Properties" defaultstate="collapsed">
    private val binding by lazy { DialogCommonAwaitBinding.bind(popupImplView) }
    //</editor-fold>

    override fun getImplLayoutId(): Int = com.bririren.common.R.layout.dialog_common_await

    override fun onCreate() {
        ThemeHolder.applyTheme(centerPopupContainer)
        binding.progressBar.apply {
            isIndeterminate = true
        }
        // Starts with the text row hidden until a non-empty message is set.
        setAwaitMessage(null)
    }

    fun setAwaitMessage(message: CharSequence?) {
        binding.awaitText.apply {
            text = message
            // A null message and an empty one both count as length 0, so the text view is GONE and
            // takes no space.
            visibility =
                if (message?.length ?: 0 > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Public APIs...
     */
    fun setAwaitMessage(resId: Int) {
        // The id is resolved through getStringOrEmpty, and an empty result hides the text.
        setAwaitMessage(ResourceUtils.getStringOrEmpty(resId))
    }
}
