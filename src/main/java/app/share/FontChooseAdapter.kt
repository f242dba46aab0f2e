package app.share

import android.view.View
import app.binding.ItemLetterFontsBinding
import app.launcher.ResourceUtils
import com.bririren.jaltelor.dialog.FontChooseDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import font.FontProvider
import font.LedFont
import quickadapter.ItemAdapter

/**
 * The font dialog's list: each font's name written in its own typeface, the saved one checked. A tap
 * saves the font and hands it to the dialog's select action.
 */
class FontChooseAdapter(val dialog: FontChooseDialog, layoutId: Int) : ItemAdapter(layoutId) {

    override fun convert(vh: BaseViewHolder, item: Any) {
        val font = item as LedFont
        // item_fonts has the same views as item_letter_fonts.
        val binding = ItemLetterFontsBinding.bind(vh.itemView)
        // Only the saved font shows the check. The comparison uses LedFont's equals.
        binding.checkView.visibility = if (FontProvider.selected() == font) View.VISIBLE else View.GONE
        binding.fontNameView.text = font.fontName
        // When the typeface cannot be loaded, the view keeps whatever typeface it already had,
        // possibly from a recycled row.
        ResourceUtils.getTypeface(font.path)?.let { binding.fontNameView.typeface = it }
    }

    init {
        setOnItemClickListener { _, _, position ->
            val font = getItem(position) as LedFont
            FontProvider.save(font)
            dialog.select(font)
            // Save before refreshing, so every row re-reads the new selection. The full refresh
            // moves the check off the old row.
            notifyDataSetChanged()
        }
    }
}
