package action

import android.view.View
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Taps on the main screen's lists; kind picks the list: 6 text colour, 7 edge colour, 9 background
 * colour, 10 video effect, 11 letter style, 12 image effect.
 */
class ItemClickAction(
    private val kind: Int,
    private val adapter: BaseQuickAdapter<*, *>,
    private val activity: MainActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (kind) {
            6 -> activity.toggleTextColor(item as Int)
            7 -> activity.toggleEdgeColor(item as Int)
            9 -> activity.toggleBgColor(item as Int)
            10 -> activity.selectMediaEffect(item as EffectInfo)
            12 -> activity.selectTextEffect(item as EffectInfo)
        }
    }
}
