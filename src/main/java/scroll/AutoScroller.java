package scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list by itself while a drag holds near its edge; the frame callback that does each
 * step is DispatchRunnable kind 24.
 */
public final class AutoScroller {
    public final ListView listView;
    /** The view touch events go to; the list itself. */
    public final View target;
    public final ScrollAnimator scroller = new ScrollAnimator();
    /** Whether the frame callback is running. */
    public boolean animating;
    /** Restart the ramp on the next frame. */
    public boolean needsReset;
    /** Cancel the list's own touch handling on the next frame. */
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        // target is the list itself, so touch cancelling goes to the same view that scrolls.
        this.target = listView;
    }

    /** Whether the list can still scroll in the direction of the target speed. */
    public boolean shouldAnimate() {
        // Only the sign of deltaY matters: for example -3 px/ms asks canScrollList(-1), upwards; a
        // speed of 0 never animates.
        int direction = (int) Math.signum(scroller.deltaY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
