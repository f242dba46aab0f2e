package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;

/**
 * The parts of a BottomSheetBehavior that Material keeps package-private, for the app's copies of
 * its settle runnable (app.textfield.internal.DispatchRunnable kind 28, media.SideSheetHolder) and
 * its corner animator listener (DispatchAnimatorUpdateListener kind 8).
 */
public final class BottomSheetAccess {
    /**
     * Every member depends on sitting in Material's bottomsheet package. They read and write the
     * behavior's own fields and copy nothing.
     */
    private BottomSheetAccess() {}

    /** The sheet's view, or null before the behavior is laid out. */
    public static WeakReference<? extends View> viewRef(BottomSheetBehavior<?> behavior) {
        // The reference can be non-null after its view has been collected, so callers check get()
        // as well.
        return behavior.viewRef;
    }

    /** The drag helper that settles the sheet, or null before the behavior is laid out. */
    public static ViewDragHelper viewDragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    /** The sheet's current state, STATE_SETTLING (2) while it moves by itself. */
    public static int state(BottomSheetBehavior<?> behavior) {
        // This reads the field directly, so a value set through setStateInternal shows on the next
        // call.
        return behavior.state;
    }

    /** Sets the state as reached, without moving the sheet. */
    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    /** The sheet's background with its rounded corners, or null when the sheet has none. */
    public static MaterialShapeDrawable shapeDrawable(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
