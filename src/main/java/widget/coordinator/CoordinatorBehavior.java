/*
 * Base set of hooks for a view inside a CoordinatorLayout. It is linked to a child through
 * CoordinatorLayoutParams, which calls onAttachedToLayoutParams when a behavior is set or inflated
 * and onDetachedFromLayoutParams when it is replaced. Every method except onNestedScroll does
 * nothing, returns false or returns an empty saved state, so a subclass overrides only the hooks
 * it needs.
 */
package widget.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean getInsetDodgeRect(View child, Rect rect) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean blocksInteraction(View child) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child,
            View dependency) {
        return false;
    }

    public void onChildDetached(CoordinatorLayout coordinatorLayout,
            View child) {
    }

    public boolean isDependent(View dependency, View child) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
            View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean onMeasureChildSpec(CoordinatorLayout coordinatorLayout,
            View child, int widthSpec, int widthUsed, int heightSpec) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout,
            View child, int layoutDirection) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
            View child, View directTargetChild,
            View target, int nestedScrollAxes, int type) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
            View child, View target, int dx, int dy,
            int[] consumed, int type) {
    }

    /**
     * By default the whole scroll is claimed as consumed. For example, consumed {0, 0} with dx 5
     * and dy -12 becomes {5, -12}. consumed must hold at least two elements.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
            View child, int type, int dx, int dy, int[] consumed) {
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
            View child, View target, int type) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
            MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child,
            MotionEvent ev) {
        return false;
    }

    /**
     * Returns the framework's empty state instead of null, so a subclass that keeps nothing still
     * yields a non-null Parcelable.
     */
    public Parcelable onSaveChildViewState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreChildViewState(View view, Parcelable state) {
    }
}
