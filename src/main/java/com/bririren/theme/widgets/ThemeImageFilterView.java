/*
 * An ImageFilterView whose background and image drawable are handled by a BackgroundHelper and an
 * ImageHelper that share one ThemeUtils instance; applyTheme applies the background and then the
 * image again. Resource-id setters go to the helpers instead of the framework. Drawable and color
 * setters run the framework first and then inform the helpers. Both helpers stay null in layout
 * preview, where each override falls back to the framework or does nothing. After every drawable
 * state change, the background is also invalidated.
 */
package com.bririren.theme.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import helper.BackgroundHelper;
import helper.ImageHelper;
import helper.ShadowRefreshable;

import util.ThemeUtils;

public class ThemeImageFilterView extends ImageFilterView implements ShadowRefreshable {

    public ImageHelper imageHelper;
    public BackgroundHelper backgroundHelper;

    public ThemeImageFilterView(@NonNull Context context) {
        this(context, null);
    }

    public ThemeImageFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeImageFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        ThemeUtils themeTintManager = ThemeUtils.getInstance(context);
        // The background helper is created and loaded before the image helper, and both read the
        // same attrs and defStyleAttr.
        backgroundHelper = new BackgroundHelper(this, themeTintManager);
        backgroundHelper.loadFromAttribute(attrs, defStyleAttr);

        imageHelper = new ImageHelper(this, themeTintManager);
        imageHelper.loadFromAttribute(attrs, defStyleAttr);
    }

    @Override
    public final void applyTheme() {
        if (backgroundHelper != null) {
            backgroundHelper.applyTheme();
        }
        if (imageHelper != null) {
            imageHelper.applyTheme();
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
        // When the helper exists, super.setBackgroundResource is never called here.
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

    @Override
    public void setImageResource(int resId) {
        // The image id goes to the helper instead of super whenever the helper exists.
        if (imageHelper != null) {
            imageHelper.setImageResId(resId);
        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The framework sets the drawable first; the helper is then told only that it changed, not
        // which drawable it is.
        super.setImageDrawable(drawable);
        if (imageHelper != null) {
            imageHelper.onSetImageDrawable();
        }
    }

    /**
     * Takes a color resource id and does nothing when the helper is null.
     */
    public void setImageTintResId(@ColorRes int resId){
        if (imageHelper != null){
            imageHelper.setImageTintResId(resId);
        }
    }

    public void setBackgroundTintList(int resColor){
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(resColor);
        }
    }

    @Override
    public final void drawableStateChanged() {
        // After the framework updates drawable state, the background is invalidated so that it
        // redraws. A view with no background skips this step.
        super.drawableStateChanged();
        if (getBackground() != null) {
            invalidateDrawable(getBackground());
        }
    }
}
