/*
 * Wraps an AppCompat auto-complete text view so that text colour, background and compound
 * drawables each belong to a helper built from the same attributes. The helpers are assigned only
 * after the superclass constructor returns, so any override the superclass invokes during
 * construction sees null helpers and takes the plain path. Afterwards, each setter either hands
 * its value to the matching helper instead of the superclass, or lets the superclass apply it and
 * then notifies the helper. applyTheme asks each existing helper to reapply its part, in the same
 * order the helpers were built.
 */
package com.bririren.theme.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import helper.BackgroundHelper;
import helper.CompoundDrawableHelper;
import helper.TextHelper;
import helper.ShadowRefreshable;

import util.ThemeUtils;

/**
 * AutoCompleteTextView that keeps its text colour, background and compound drawables tied to the
 * current theme through three helpers, so applyTheme can reapply them all after a theme switch.
 */
public class ThemeAutoCompleteTextView extends AppCompatAutoCompleteTextView implements ShadowRefreshable {

    public TextHelper textHelper;
    public BackgroundHelper backgroundHelper;
    public CompoundDrawableHelper compoundDrawablesHelper;

    public ThemeAutoCompleteTextView(@NonNull Context context) {
        this(context, null);
    }

    public ThemeAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public ThemeAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout preview the helpers stay null, so every override below checks for null and
        // falls back to the plain AppCompatAutoCompleteTextView behaviour.
        if (isInEditMode()) {
            return;
        }

        // The same tintManager object is passed to all three helpers.
        ThemeUtils tintManager = ThemeUtils.getInstance(getContext());

        // Each helper reads its own attributes from the same attrs and defStyleAttr, so an
        // autoCompleteTextViewStyle default reaches all three.
        textHelper = new TextHelper(this, tintManager);
        textHelper.loadFromAttribute(attrs, defStyleAttr);

        backgroundHelper = new BackgroundHelper(this, tintManager);
        backgroundHelper.loadFromAttribute(attrs, defStyleAttr);

        compoundDrawablesHelper = new CompoundDrawableHelper(this, tintManager);
        compoundDrawablesHelper.loadFromAttribute(attrs, defStyleAttr);
    }

    @Override
    public void applyTheme() {
        if (textHelper != null) {
            textHelper.applyTheme();
        }
        if (backgroundHelper != null) {
            backgroundHelper.applyTheme();
        }
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTheme();
        }

    }

    /**
     * When a helper exists, the resource id goes only to the helper and super is not called here,
     * so applying the drawable is left to the helper; in edit mode super handles it.
     */
    @Override
    public void setBackgroundResource(int resId) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResId(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    /**
     * Unlike setBackgroundResource and setBackgroundColor, super applies the drawable first and
     * the helper is only told afterwards.
     */
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }

    /**
     * This overload takes an int, unlike View.setBackgroundTintList, which takes a ColorStateList;
     * it does nothing while backgroundHelper is null.
     */
    public void setBackgroundTintList(int resColor){
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(resColor);
        }
    }

    /**
     * Both setTextAppearance overloads let super apply the appearance, then pass the same resId to
     * the helper for its colour part.
     */
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (textHelper != null) {
            textHelper.setTextAppearanceForTextColor(resId);
        }
    }

    @Override
    public void setTextAppearance(int resId) {
        super.setTextAppearance(resId);
        if (textHelper != null) {
            textHelper.setTextAppearanceForTextColor(resId);
        }
    }

    /**
     * Both setTextColor overloads apply the colour through super and then only notify the helper,
     * without passing the value on.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (textHelper != null) {
            textHelper.onSetTextColor();
        }
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        if (textHelper != null) {
            textHelper.onSetTextColor();
        }
    }

    public void setTextColorById(int resColor){
        if (textHelper != null) {
            textHelper.setTextColorById(resColor);
        }
    }

    /**
     * The Drawable overload calls super and then notifies the helper.
     */
    @Override
    public final void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
                                                              Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.onSetCompoundDrawables();
        }
    }

    /**
     * The resource-id overload goes to the helper alone while one exists, and to super otherwise.
     */
    @Override
    public final void setCompoundDrawablesWithIntrinsicBounds(int left, int top,
                                                              int right, int bottom) {
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        } else {
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

}
