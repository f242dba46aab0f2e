package androidx.viewpager.widget;

/**
 * ViewPager's package-private scroll state setter and page population, for pagers outside the
 * package (XPopup's HackyViewPager stand-in) whose end-of-scroll runnable calls them.
 */
public final class ViewPagerAccess {
    private ViewPagerAccess() {}

    /** Sets the scroll state and tells the page change listeners. */
    public static void setScrollState(ViewPager pager, int state) {
        // Only this package's code can call setScrollState, which is why this holder sits in
        // ViewPager's package.
        pager.setScrollState(state);
    }

    /** Creates and destroys the pages around the current item. */
    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
