package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * The sheet view of a SideSheetBehavior, for the app's copy of its settle tracker
 * (media.SideSheetHolder). Material keeps the reference private and has no getter for it, so it is
 * read by its field name (viewRef in Material 1.9.0).
 */
public final class SideSheetAccess {
    private SideSheetAccess() {}

    /** The sheet's view, or null before the behavior is laid out. */
    @SuppressWarnings("unchecked")
    public static WeakReference<? extends View> viewRef(SideSheetBehavior<?> behavior) {
        try {
            // The field is looked up by name on every call. If it is renamed, the lookup fails at
            // run time and surfaces as IllegalStateException.
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            // The field is private, so without this get throws IllegalAccessException.
            field.setAccessible(true);
            return (WeakReference<? extends View>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SideSheetBehavior has no viewRef", e);
        }
    }
}
