/*
 * An AppCompatImageView whose background and image drawable are handled by a BackgroundHelper and
 * an ImageHelper sharing one ThemeUtils instance; applyTheme applies the background and then the
 * image again. Resource-id setters go to the helpers, while drawable and color setters call the
 * framework first and then notify the helpers. setImageTintColor writes the ImageHelper's tint
 * fields directly instead of going through a helper method. Both helpers are null in layout
 * preview, where the overrides fall back to the framework or do nothing.
 */
package com.bririren.theme.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import tint.ImageTintInfo;

import helper.BackgroundHelper;
import helper.ImageHelper;
import helper.ShadowRefreshable;

import util.ThemeUtils;

public class ThemeImageView extends AppCompatImageView implements ShadowRefreshable {

    public ImageHelper imageHelper;
    public BackgroundHelper backgroundHelper;

    public ThemeImageView(@NonNull Context context) {
        this(context, null);
    }

    public ThemeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        ThemeUtils tintManager = ThemeUtils.getInstance(context);
        // The background helper is created before the image helper, and both load from the same
        // attrs and defStyleAttr.
        backgroundHelper = new BackgroundHelper(this, tintManager);
        backgroundHelper.loadFromAttribute(attrs, defStyleAttr);

        imageHelper = new ImageHelper(this, tintManager);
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
        // The image id reaches the view only through the helper whenever the helper exists.
        if (imageHelper != null) {
            imageHelper.setImageResId(resId);
        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Super runs first, so the helper is notified after the new drawable is already installed.
        super.setImageDrawable(drawable);
        if (imageHelper != null) {
            imageHelper.onSetImageDrawable();
        }
    }

    // 设置一个int color 颜色作为图片着色，替换资源id着色
    public void setImageTintColor(int tintColor) {
        // Nothing happens when the helper is null or the color equals the stored tintColor, so
        // repeating the same color does no work.
        if (imageHelper != null && imageHelper.tintColor != tintColor) {
            imageHelper.tintResId = 0;
            imageHelper.tintColor = tintColor;
            // Any existing tint is cleared first, in both the stored list and the image, so a
            // color of 0 ends up meaning no tint at all.
            if (imageHelper.tintInfo != null) {
                imageHelper.tintInfo.hasTintList = false;
                imageHelper.tintInfo.tintList = null;
            }
            imageHelper.setImageTint(null);
            // For example, 0xFFFF0000 stores ColorStateList.valueOf(0xFFFF0000) with hasTintList
            // true. A later call with 0 leaves hasTintList false and the list null.
            if (tintColor != 0) {
                // tintInfo is created lazily, only when there is a nonzero color to store.
                if (imageHelper.tintInfo == null) {
                    imageHelper.tintInfo = new ImageTintInfo();
                }
                imageHelper.tintInfo.hasTintList = true;
                imageHelper.tintInfo.tintList = ColorStateList.valueOf(tintColor);
            }
            // The tint is applied in both cases, including after clearing it for 0.
            imageHelper.applyImageTint();
        }
    }

    public void setImageTintResId(@ColorRes int resId){
        if (imageHelper != null){
            imageHelper.setImageTintResId(resId);
        }
    }

    /**
     * Takes a color resource id and does nothing in edit mode.
     */
    public void setBackgroundTintList(int resId){
        if (backgroundHelper != null){
            backgroundHelper.setBackgroundTintList(resId);
        }
    }

    @Override
    public final void drawableStateChanged() {
        // After the framework updates drawable state, the background is invalidated so that it
        // redraws. This is skipped when there is no background.
        super.drawableStateChanged();
        if (getBackground() != null) {
            invalidateDrawable(getBackground());
        }
    }
}
