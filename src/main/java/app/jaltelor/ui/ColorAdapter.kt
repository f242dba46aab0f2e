package app.jaltelor.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import action.ItemClickAction
import app.binding.LedColorPickerItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity

class ColorAdapter(private val activity: MainActivity, layoutResId: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {

    init {
        // Item clicks are routed through ItemClickAction with code 6.
        this.setOnItemClickListener(
            ItemClickAction(
                6, this,
                activity
            )
        )
    }

    /**
     * Each item is an ARGB colour int; the check mark shows when that colour is in the activity's
     * text colours.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        val color = item
        val binding =
            LedColorPickerItemBinding.bind(
                holder.itemView
            )
        val drawable = ColorDrawable(color)
        binding.colorView.setImageDrawable(drawable)
        binding.checkView.visibility =
            if (activity.textColors.contains(color)) View.VISIBLE else View.GONE
    }

}
