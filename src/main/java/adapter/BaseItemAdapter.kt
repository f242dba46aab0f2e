package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter over items of any type, each shown with [layoutId]; a tap goes to [itemClickListener]. */
abstract class BaseItemAdapter(layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    /**
     * Passes through to the adapter's own listener, so setting it replaces one set with
     * setOnItemClickListener.
     */
    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)
}
