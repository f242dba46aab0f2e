package common;

/** A grid's orientation (RecyclerView.HORIZONTAL or VERTICAL) and span count. */
public class GridSpec {
    public final int orientation;
    public final int spanCount;

    public GridSpec(int orientation, int spanCount) {
        this.orientation = orientation;
        // Neither value is checked, so a span count of zero or less is stored as given.
        this.spanCount = spanCount;
    }
}
