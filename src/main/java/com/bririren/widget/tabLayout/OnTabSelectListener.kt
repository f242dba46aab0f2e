package com.bririren.widget.tabLayout

/** Told when a tab of a [SegmentTabLayout] is picked, or picked again. */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    /**
     * Empty by default, so implementers may ignore reselects.
     */
    fun onTabReselect(position: Int) {}
}
