package androidx.customview.widget;

/**
 * ViewDragHelper's package-private drag state setter, for the app's copy of its idle runnable
 * (app.textfield.internal.DispatchRunnable kind 25).
 */
public final class ViewDragHelperAccess {
    private ViewDragHelperAccess() {}

    /** Sets the drag state (STATE_IDLE 0, STATE_DRAGGING 1, STATE_SETTLING 2) and tells the callback. */
    public static void setDragState(ViewDragHelper helper, int state) {
        // This class sits in ViewDragHelper's package, which is what lets it reach the
        // package-private setter.
        helper.setDragState(state);
    }
}
