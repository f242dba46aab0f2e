/*
 * A bottom-sheet list of every LedFont value, filled in onCreate through a lazily built adapter. A
 * font passed to select goes to the action set with setSelectAction, which does nothing by
 * default. The companion show builds the dialog and lets the caller configure it. It then applies
 * settings for dismiss-on-back, dismiss-on-outside-touch, a shadow background and focus before
 * showing the dialog.
 */
package com.bririren.jaltelor.dialog

import app.share.FontChooseAdapter
import androidx.lifecycle.LazyInitializer
import base.BaseActivity
import com.lxj.xpopup.core.BottomPopupView
import app.flow.ViewBinder
import com.bririren.jaltelor.R
import com.bririren.jaltelor.databinding.DialogFontChooseBinding
import com.lxj.xpopup.core.PopupInfo
import font.LedFont
import support.LedScrollerLog

class FontChooseDialog(activity: BaseActivity) :
    BottomPopupView(activity) {
    private val binding by ViewBinder(DialogFontChooseBinding::class.java, this)

    private val adapter: FontChooseAdapter by lazy(LazyInitializer(this, 3))

    private var ledText: String = "Hello"

    private var selectAction: (LedFont) -> Unit = {}
    override fun onCreate() {
        // Close only dismisses the dialog, and no font is reported to the select action.
        binding.closeView.setOnClickListener {
            dismiss()
        }

        // Consumes clicks on the content area
        binding.contentView.setOnClickListener {
        }
        binding.recyclerView.adapter = adapter
        // The list follows the enum's declaration order.
        adapter.setList(LedFont.values().toList())
    }

    fun setLedText(text: String) {
        this.ledText = text
    }

    fun setSelectAction(action: (LedFont) -> Unit) {
        selectAction = action
    }

    /** A font picked in the list goes to the select action. */
    fun select(font: LedFont) {
        selectAction(font)
    }

    companion object : LedScrollerLog {
        /** Builds the dialog, lets the caller set it up, then shows it. */
        fun show(activity: BaseActivity, block: (FontChooseDialog) -> Unit): FontChooseDialog {
            val builder = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                hasShadowBg = true
                isRequestFocus = true
            }
            val dialog = FontChooseDialog(activity)
            // The caller's block runs before popupInfo is assigned, so any popupInfo it sets is
            // replaced by the one built above.
            block(dialog)
            dialog.popupInfo = builder
            dialog.show()
            return dialog
        }
    }
}
