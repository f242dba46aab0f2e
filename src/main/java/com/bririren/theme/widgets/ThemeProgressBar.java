/*
 * A ProgressBar whose progress and indeterminate tints come from color resource ids that are read
 * at construction, stored on a ProgressBarHelper and applied at once. applyTheme applies each tint
 * again from its id, or uses the theme's colorAccent when that id is 0. No background handling is
 * attached to this view.
 */
package com.bririren.theme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bririren.theme.R;

import helper.ProgressBarHelper;
import helper.ShadowRefreshable;

import ui.drawable.ThemeHolder;
import util.ThemeUtils;

public class ThemeProgressBar extends ProgressBar implements ShadowRefreshable {

    public ProgressBarHelper progressBarHelper;

    public ThemeProgressBar(Context context) {
        this(context, null);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs) {
        // Uses the platform progressBarStyle as the default style attribute.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            return;
        }
        ThemeUtils tintManager = ThemeUtils.getInstance(context);

        progressBarHelper = new ProgressBarHelper(this, tintManager);

        // 只做了color
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ThemeProgressBarHelper, defStyleAttr, 0);

        // Each of the two tint attributes is read only when present. Its resource id is stored on
        // the helper and applied immediately.
        if (a.hasValue(R.styleable.ThemeProgressBarHelper_progressTint)) {
            // getResourceId returns 0 when the attribute holds a literal color rather than a
            // reference, and applyTheme treats 0 as unset.
            int color = a.getResourceId(R.styleable.ThemeProgressBarHelper_progressTint, 0);
            progressBarHelper.progressTintResId = color;

            progressBarHelper.setProgressTint(color);
        }

        if (a.hasValue(R.styleable.ThemeProgressBarHelper_progressIndeterminateTint)) {
            int color = a.getResourceId(R.styleable.ThemeProgressBarHelper_progressIndeterminateTint, 0);
            progressBarHelper.indeterminateTintResId = color;

            progressBarHelper.setIndeterminateTint(color);
        }

        a.recycle();
    }

    @Override
    public final void applyTheme() {
        if (progressBarHelper != null) {
            int color = progressBarHelper.progressTintResId;
            if (color != 0) {
                progressBarHelper.setProgressTint(color);
            } else {
                progressBarHelper.setProgressTintColor(ThemeHolder.getThemeAttrColor(getContext(), android.R.attr.colorAccent));
            }
            int indeColor = progressBarHelper.indeterminateTintResId;
            if (indeColor != 0){
                progressBarHelper.setIndeterminateTint(indeColor);
            }else {
                progressBarHelper.setIndeterminateTintColor(ThemeHolder.getThemeAttrColor(getContext(), android.R.attr.colorAccent));
            }
        }
    }

}
