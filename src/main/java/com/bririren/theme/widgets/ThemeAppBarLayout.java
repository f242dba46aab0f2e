package com.bririren.theme.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;

import helper.BackgroundHelper;
import helper.ShadowRefreshable;

import util.ThemeUtils;

/**
 * AppBarLayout whose background is reapplied from the current theme by a BackgroundHelper.
 */
public class ThemeAppBarLayout extends AppBarLayout implements ShadowRefreshable {

    /**
     * Null in edit mode, and also while the AppBarLayout constructor runs, because it is assigned
     * only after super returns. Every override checks it first.
     */
    public BackgroundHelper backgroundHelper;

    /** The insets last kept for the bar: null while it does not fit system windows. */
    public WindowInsetsCompat lastInsets;

    public ThemeAppBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public ThemeAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The Material app bar style is passed explicitly, so super and the helper load against
        // the same default style.
        this(context, attrs, com.google.android.material.R.attr.appBarLayoutStyle);
    }

    public ThemeAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In edit mode backgroundHelper stays null, and every override falls back to the plain
        // AppBarLayout path.
        if (isInEditMode()) {
            return;
        }
        ThemeUtils themeTintManager = ThemeUtils.getInstance(context);
        backgroundHelper = new BackgroundHelper(this, themeTintManager);
        // The helper is loaded from the same attrs and defStyleAttr that were given to super.
        backgroundHelper.loadFromAttribute(attrs, defStyleAttr);
    }

    /**
     * Final, so subclasses cannot change how the theme is reapplied. It does nothing in edit mode.
     */
    @Override
    public final void applyTheme() {
        if (backgroundHelper != null) {
            backgroundHelper.applyTheme();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Unlike setBackgroundResource, super runs here even when a helper exists, and the helper
        // is then given the same colour.
        super.setBackgroundColor(color);
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The resource id goes to the helper so the background can be reloaded on theme change;
        // super runs only without a helper.
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResId(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // super runs first, so the view already holds the drawable when the helper is told of it.
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    /**
     * This overload takes a colour resource id, not the platform ColorStateList. Without a helper
     * the call is ignored.
     */
    public void setBackgroundTintList(int resColor){
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(resColor);
        }
    }

    /** The status-bar foreground, drawn into the top inset. */
    public Drawable getInsetForeground() {
        return getStatusBarForeground();
    }

    /** The top system-window inset of the kept insets; 0 without any. */
    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
