package quickadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter over items of any type, each shown with [layoutId]; a tap goes to [onItemClickListener]. */
abstract class ItemAdapter(layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    /**
     * No field of its own; get and set go through BaseQuickAdapter's listener, so both ways of
     * setting it reach the same listener.
     */
    var onItemClickListener: OnItemClickListener?
        @JvmName("onItemClickListener") get() = getOnItemClickListener()
        @JvmName("onItemClickListener") set(value) = setOnItemClickListener(value)
}
