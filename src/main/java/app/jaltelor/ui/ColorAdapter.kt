package app.jaltelor.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.callback.ItemClickHandler
import app.binding.LedColorPickerItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity

class ColorAdapter(private val activity: MainActivity, layoutResId: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {

    init {
        // Child clicks are routed through ItemClickHandler with code 6.
        this.setOnItemChildClickListener(
            ItemClickHandler(
                6, this,
                activity
            )
        )
    }

    /**
     * Each item is an ARGB colour int; the check mark shows when that colour is in the activity's
     * background colours.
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
            if (activity.bgColors.contains(color)) View.VISIBLE else View.GONE
    }

}
