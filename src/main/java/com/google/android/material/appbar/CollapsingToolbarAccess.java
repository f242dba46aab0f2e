package com.google.android.material.appbar;

/**
 * CollapsingToolbarLayout's package-private scrim alpha setter, for the app's copy of its scrim
 * animator listener (app.textfield.internal.DispatchAnimatorUpdateListener kind 6).
 */
public final class CollapsingToolbarAccess {
    private CollapsingToolbarAccess() {}

    /** Sets the alpha (0..255) of the content and status bar scrims and redraws. */
    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        // This class must stay in com.google.android.material.appbar, because the setter cannot be
        // seen from any other package.
        layout.setScrimAlpha(alpha);
    }
}
