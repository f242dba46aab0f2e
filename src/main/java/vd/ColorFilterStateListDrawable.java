package vd;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;

/**
 * A state list whose states may each carry a color filter (a tinted &lt;item&gt;): the filter of
 * the selected state is applied, no filter for a state without one.
 */
public class ColorFilterStateListDrawable extends StateListDrawable {

    /** The index of the selected state, -1 for none. */
    public int currentIndex;
    /** How many states were added; the index the next one is added at. */
    public int stateCount;
    /** The filters by state index. */
    public SparseArray<ColorFilter> colorFilters;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // The platform skips a null drawable, so no index is taken for it.
        if (drawable != null) {
            stateCount++;
        }
    }

    @Override
    public boolean selectDrawable(int index) {
        boolean changed = super.selectDrawable(index);
        // This is set even when super reports no change, so currentIndex follows every call, -1
        // included.
        currentIndex = index;
        // Applied on every selection, also of the same state, as a filter may be put after its
        // state was added and selected.
        ColorFilter filter = colorFilters == null ? null : colorFilters.get(index);
        // Filters are compared by identity, so only a different filter object is set.
        if (getColorFilter() != filter) {
            super.setColorFilter(filter);
        }
        return changed;
    }
}
