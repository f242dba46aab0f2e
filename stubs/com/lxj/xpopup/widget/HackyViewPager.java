// Stand-in for XPopup's HackyViewPager (com.lxj.xpopup.widget.HackyViewPager, li-xiaojun/XPopup): a
// ViewPager that ignores the IllegalArgumentException pinch-zoomed pages can throw on touch. Its
// end-of-scroll runnable (DispatchRunnable kind 2) calls setScrollState and populate, which
// ViewPager keeps package-private; they are reached through androidx.viewpager.widget.ViewPagerAccess.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccess;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Sets the scroll state (SCROLL_STATE_IDLE, DRAGGING or SETTLING) and tells the listeners. */
    public void setScrollState(int state) {
        ViewPagerAccess.setScrollState(this, state);
    }

    /** Creates and destroys the pages around the current item. */
    public void populate() {
        ViewPagerAccess.populate(this);
    }
}
