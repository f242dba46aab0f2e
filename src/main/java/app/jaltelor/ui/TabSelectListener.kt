package app.jaltelor.ui

import com.google.android.material.tabs.TabLayout
import com.bririren.jaltelor.MainActivity
import java.util.ArrayList

class TabSelectListener: TabLayout.OnTabSelectedListener {
  val activity: MainActivity
  val groups: ArrayList<Pair<String, IntRange>>

  constructor(activity: MainActivity, groups: ArrayList<Pair<String, IntRange>>) {
    this.activity = activity
    this.groups = groups
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    val tabPos = tab.position
    val gm = activity.gridLayoutManager
    // Jumps the grid to the group's first position; the pending position also drops any saved
    // anchor, so restored state does not override it.
    gm.scrollToPositionWithOffset(groups[tabPos].second.first, 0)
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {}

  override fun onTabReselected(tab: TabLayout.Tab) {}
}
