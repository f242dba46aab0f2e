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

class MediaEffectAdapter(val activity: MainActivity, layoutId: Int):ItemAdapter(layoutId) {

  override fun convert(vh: BaseViewHolder, item: Any) {
    val d = item as EffectInfo
    val b = LedMediaPickerItemBinding.bind(vh.itemView)

    b.colorView.load(when {
      // The block entry shows a fixed icon. Otherwise the thumbnail is used, falling back to the
      // url when the thumbnail is empty.
      d.isBlock -> R.drawable.ic_block
      else -> d.thumb.ifEmpty { d.url }
    })
    // The block entry's placeholder art has its word under it.
    vh.setGone(R.id.noneView, !d.isBlock)
    // The check mark is tied to the selected media (video) effect.
    b.checkView.visibility = if(activity.selectedMediaEffect == d) View.VISIBLE else View.GONE
    // The loading view is set on every bind, shown only while the item is loading, so a recycled
    // view does not keep a previous item's progress.
    if (d.isLoading) b.loadingView.show() else b.loadingView.hide()
  }

  init {
    onItemClickListener = ItemClickAction(10, this, activity)
  }

}
