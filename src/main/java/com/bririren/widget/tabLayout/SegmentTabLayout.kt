/*
 * Builds a row of equal-width text tabs from titles and tracks the current one. A click on the
 * current tab calls onTabReselect. Any other click sets currentTab, which restyles every child
 * through updateTabs, and then calls onTabSelect.
 */
package com.bririren.widget.tabLayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of segment tabs, one of which is current: [setTabData] gives the titles, [currentTab] the
 * picked one, and the listener hears each pick.
 */
class SegmentTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: OnTabSelectListener? = null

    /**
     * Setting this from code restyles the tabs but never calls the listener. An index outside the
     * children leaves no tab selected.
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            updateTabs()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(titles: Array<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                if (index == currentTab) {
                    listener?.onTabReselect(index)
                } else {
                    // This is set before onTabSelect, so the listener already sees the new tab.
                    currentTab = index
                    listener?.onTabSelect(index)
                }
            }
            // Width 0 with weight 1 splits the row evenly: with three tabs, each gets a third.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabs()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val selected = i == currentTab
            tab.isSelected = selected
            tab.setTextColor(if (selected) Color.WHITE else Color.LTGRAY)
            tab.background = GradientDrawable().apply {
                // This is 8 dp in pixels: at density 2 the radius is 16 px.
                cornerRadius = 8 * resources.displayMetrics.density
                setColor(if (selected) 0xFF3F51B5.toInt() else 0xFF2C2C2C.toInt())
            }
        }
    }
}
