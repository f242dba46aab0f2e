package app.jaltelor.ui

import action.ItemClickAction
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.bean.EffectInfo
import app.binding.LedMediaPickerItemBinding
import util.load
import quickadapter.ItemAdapter

/**
 * Binds each EffectInfo as a media effect tile. The selected effect is read from activity on every
 * bind.
 */
class MediaEffectAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    // An item that is not an EffectInfo throws ClassCastException.
    val info = item as EffectInfo
    val binding = LedMediaPickerItemBinding.bind(vh.itemView)

    binding.colorView.load(when {
      // The block entry shows a fixed icon. Otherwise the thumbnail is used, falling back to the
      // url when the thumbnail is empty.
      info.isBlock -> R.drawable.ic_block
      else -> info.thumb.ifEmpty { info.url }
    })
    // The block entry's placeholder art has its word under it.
    vh.setGone(R.id.noneView, !info.isBlock)
    // The check mark is tied to the selected media (video) effect.
    binding.checkView.visibility = if(activity.selectedMediaEffect == info) View.VISIBLE else View.GONE
    // The loading view is set on every bind, shown only while the item is loading, so a recycled
    // view does not keep a previous item's progress.
    if (info.isLoading) binding.loadingView.show() else binding.loadingView.hide()
  }

  init {
    // Set once for the adapter; clicks go to ItemClickAction with this adapter and activity.
    onItemClickListener = ItemClickAction(10, this, activity)
  }

}
