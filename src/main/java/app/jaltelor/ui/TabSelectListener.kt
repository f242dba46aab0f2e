package app.jaltelor.ui

import com.google.android.material.tabs.TabLayout
import com.bririren.jaltelor.MainActivity
import java.util.ArrayList
import tabselect.TabSelectedCallback

class TabSelectListener: TabSelectedCallback {
  val activity: MainActivity
  val groups: ArrayList<Pair<String, IntRange>>

  constructor(activity: MainActivity, groups: ArrayList<Pair<String, IntRange>>) {
    this.activity = activity
    this.groups = groups
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    val tabPos = tab.position
    val gm = activity.gridLayoutManager
    // Jumps the grid to the group's first position by setting the pending scroll fields directly
    // and requesting a layout.
    gm.mPendingScrollPosition = groups[tabPos].second.first
    gm.mPendingScrollPositionOffset = 0
    // Clearing the saved anchor keeps restored state from overriding the pending position.
    gm.mPendingSavedState?.mAnchorPosition = -1
    gm.requestLayout()
  }
}
