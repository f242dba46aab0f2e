/*
 * A LinearLayout with a BackgroundHelper that also records the resource id of its android:divider
 * attribute. On applyTheme, the background helper runs and then the divider drawable is loaded
 * again through ThemeHolder from that id. Setters follow the same pattern as the other themed
 * views: resource ids go to the helper, while drawables and colors go to the framework first and
 * then to the helper. In layout preview nothing is recorded, so applyTheme does nothing.
 */
package com.bririren.theme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririren.theme.R;

import helper.BackgroundHelper;
import helper.ShadowRefreshable;

import ui.drawable.ThemeHolder;

import util.ThemeUtils;

public class ThemeLinearLayout extends LinearLayout implements ShadowRefreshable {

    public BackgroundHelper backgroundHelper;
    /**
     * A value of 0 means no divider was recorded; it stays 0 in edit mode or when the attribute is
     * absent.
     */
    public int dividerResId = 0;

    public ThemeLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ThemeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        ThemeUtils utils = ThemeUtils.getInstance(context);
        backgroundHelper = new BackgroundHelper(this, utils);
        backgroundHelper.loadFromAttribute(attrs, defStyleAttr);

        // Reads the attribute through the ThemeLinearLayout styleable with the same defStyleAttr
        // and a defStyleRes of 0, and the TypedArray is recycled right after use.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeLinearLayout, defStyleAttr, 0);
        // The hasValue check keeps dividerResId at 0 when the attribute is missing instead of
        // storing a default.
        if (a.hasValue(R.styleable.ThemeLinearLayout_android_divider)) {
            dividerResId = a.getResourceId(R.styleable.ThemeLinearLayout_android_divider, 0);
        }
        a.recycle();
    }

    @Override
    public void applyTheme() {
        if (backgroundHelper != null) {
            backgroundHelper.applyTheme();
        }
        // When an id is recorded, each applyTheme replaces any divider set in code with the
        // drawable loaded again from dividerResId.
        if (dividerResId != 0){
            setDividerDrawable(ThemeHolder.getDrawable(getContext(), dividerResId));
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResId(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    public void setBackgroundTintList(int resColor){
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(resColor);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (getBackground() != null) {
            invalidateDrawable(getBackground());
        }
    }
}
