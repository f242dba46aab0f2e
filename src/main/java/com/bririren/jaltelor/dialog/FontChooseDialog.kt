package com.bririren.jaltelor.dialog

import adapters.FontAdapter
import base.BaseActivity
import com.lxj.xpopup.core.BottomPopupView
import com.bririren.common.binding.BottomPopupViewBinding
import com.bririren.jaltelor.databinding.DialogFontChooseBinding
import font.LedFont

class FontChooseDialog(activity: BaseActivity) :
    BottomPopupView(activity) {
    private val binding by BottomPopupViewBinding<DialogFontChooseBinding>()

    private val adapter by lazy {
        FontAdapter()
    }

    private var ledText: String = "Hello"

    /**
     * Defaults to a no-op, so calling it before setSelectAction is harmless.
     */
    private var selectAction: (LedFont) -> Unit = {}
    /**
     * The list is filled with every LedFont value, in declaration order.
     */
    override fun r() {
        binding.closeView.setOnClickListener {
            i()
        }

        // Consumes clicks on the content area
        binding.contentView.setOnClickListener {
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(LedFont.values().toList())
    }

    fun setLedText(text: String) {
        this.ledText = text
    }

    fun setSelectAction(action: (LedFont) -> Unit) {
        selectAction = action
    }

    companion object
}
