package app.share

import android.app.Activity
import android.content.Context
import android.view.View
import app.language.AppLocale
import app.language.LanguageData
import app.storage.LanguageStorage
import com.bririren.jaltelor.R
import com.bririren.jaltelor.dialog.LanguageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The language dialog's list: each language under its own name, the saved one marked. Picking one
 * saves its key where AppLocale reads it, applies it, closes the dialog and recreates the screen in
 * that locale.
 */
class LanguageAdapter(val dialog: LanguageDialog, layoutResId: Int) :
    BaseQuickAdapter<LanguageData, BaseViewHolder>(layoutResId) {

    init {
        setOnItemClickListener { _, view, position ->
            val data = getItem(position)
            val activity = dialog.context as Activity
            // commit() writes synchronously, so the key is stored before applyLocale and recreate
            // run.
            view.context.getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putString("used_language", data.key).commit()
            // The in-memory copy is updated too; convert still reads the stored value.
            LanguageStorage.currentLanguage = data.key
            // A null override makes applyLocale resolve the saved key again.
            AppLocale.overrideLocale = null
            // Applied to the application before recreate, so the recreated activity starts in the
            // new locale.
            AppLocale.applyLocale(activity.application)
            // Dismissed before recreate so the dialog is not left attached to the activity being
            // destroyed.
            dialog.dismiss()
            activity.recreate()
        }
    }

    override fun convert(holder: BaseViewHolder, item: LanguageData) {
        holder.setText(R.id.nameView, item.name)
        // Read from preferences for every bound row, not from currentLanguage.
        val current = LanguageStorage.getSavedLanguage(context)
        holder.getView<View>(R.id.checkView).visibility = if (item.key == current) View.VISIBLE else View.GONE
    }
}
