/*
 * Keeps the emoji tab bar in step with grid scrolling. On each scroll it finds the group range
 * holding the first visible position and selects that group's tab.
 */
package app.jaltelor.ui

import androidx.recyclerview.widget.RecyclerView
import com.bririren.jaltelor.MainActivity
import java.util.ArrayList

class ScrollTabSyncListener: RecyclerView.OnScrollListener {
  val activity: MainActivity
  val groups: ArrayList<Pair<String, IntRange>>
  val tabSelectListener: TabSelectListener

  constructor(activity: MainActivity, groups: ArrayList<Pair<String, IntRange>>, tabSelectListener: TabSelectListener) {
    this.activity = activity
    this.groups = groups
    this.tabSelectListener = tabSelectListener
  }

  override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
    val gm = activity.gridLayoutManager
    val fp = gm.findFirstVisibleItemPosition()
    val pair: Pair<String, IntRange>? = groups.find {
      val gr = it.second
      fp >= gr.first && fp <= gr.last
    }

    // The tab listener is detached during selection so that selecting a tab does not scroll the
    // grid back to the group's start. When no range matches, such as on an empty grid, nothing
    // changes.
    pair?.let {
      activity.binding.emojiTabLayout.removeOnTabSelectedListener(tabSelectListener)
      activity.binding.emojiTabLayout.selectTab(activity.binding.emojiTabLayout.getTabAt(groups.indexOf(pair)), false)
      activity.binding.emojiTabLayout.addOnTabSelectedListener(tabSelectListener)
    }

  }
}
