/*
 * Binds EffectInfo items into effect list cells for MainActivity. Each cell shows a thumbnail or a
 * block icon, a fading loading indicator while the item loads, and a selection mark.
 */
package app.jaltelor.ui

import adapter.BaseItemAdapter
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import action.ItemClickAction
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.bean.EffectInfo
import app.binding.EffectItemBinding
import util.load

class EffectAdapter(val activity: MainActivity, id: Int) : BaseItemAdapter(id) {

    init {
        // The click handler is tied to this adapter and the activity from construction on.
        itemClickListener = ItemClickAction(12, this, activity)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as EffectInfo
        val binding = EffectItemBinding.bind(holder.itemView)
        // Block items show a fixed drawable, and others use thumb, falling back to url when thumb
        // is empty: thumb "" with url "a.gif" loads "a.gif".
        val value = if (item.isBlock) R.drawable.ic_block else item.thumb.ifEmpty { item.url }
        binding.thumbImage.load(value)
        // The block entry's placeholder art has its word under it.
        holder.setGone(R.id.noneView, !item.isBlock)

        // While loading, the mark is hidden, so a loading item never shows as selected.
        if (item.isLoading) {
            binding.loadingView.run {
                startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
                isVisible = true
            }
            binding.selectedMark.isVisible = false
        } else {
            // Both branches set both views because list cells are reused and may still carry the
            // previous item's state.
            binding.loadingView.hide()
            // Marked only when this item equals the activity's selected text (image) effect.
            binding.selectedMark.isVisible = activity.selectedTextEffect == item
        }
    }
}
