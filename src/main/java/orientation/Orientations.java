/*
 * Static tests comparing an orientation int with RecyclerView's VERTICAL and HORIZONTAL constants.
 */
package orientation;

import androidx.recyclerview.widget.RecyclerView;

/** Tests of a RecyclerView orientation value. */
public final class Orientations {

    private Orientations() {
    }

    public static boolean isVertical(int orientation) {
        return orientation == RecyclerView.VERTICAL;
    }

    /**
     * A value that matches neither constant makes both tests return false.
     */
    public static boolean isHorizontal(int orientation) {
        return orientation == RecyclerView.HORIZONTAL;
    }
}
