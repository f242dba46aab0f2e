/*
 * A centered popup listing the values of Language.languageData, loaded into a lazily created
 * adapter when the dialog is created, with a close control that dismisses it.
 */
package com.bririren.jaltelor.dialog

import app.share.LanguageAdapter
import androidx.lifecycle.LazyInitializer
import com.lxj.xpopup.core.CenterPopupView
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.databinding.DialogLanguageBinding
import lang.Language
import app.storage.LanguageStorage
import app.flow.ViewBinder

class LanguageDialog(context: MainActivity) : CenterPopupView(context) {

    private val binding by ViewBinder(DialogLanguageBinding::class.java, this)

    private val language = LanguageStorage.getSavedLanguage(context)

    private val adapter: LanguageAdapter by lazy(LazyInitializer(this, 4))

    /**
     * The dialog height is capped at 80% of the screen height, and the fraction is truncated to
     * whole pixels.
     */
    override fun getMaxHeight(): Int {
        // For example, a 2341-pixel screen gives 1872.8, which becomes a maximum of 1872 pixels.
        return (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.80f).toInt()
    }

    override fun onCreate() {
        binding.recyclerView.adapter = adapter
        // Copies the map's values into a new mutable list, so the adapter is given a list of its
        // own rather than the map's values view.
        adapter.setList(Language.languageData.values.toMutableList())
        binding.closeView.setOnClickListener {
            dismiss()
        }
    }
}
