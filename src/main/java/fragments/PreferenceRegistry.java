package fragments;

import android.view.View;

import java.util.ArrayList;

/** Visibility changes for the views of a fragment transition. */
public final class PreferenceRegistry {
    private PreferenceRegistry() {}

    /** Gives every view in views the visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void dispatch(int visibility, ArrayList<View> views) {
        // Walks from the end. Every view gets the same visibility, so the order does not change
        // the result. An empty list does nothing.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
