/*
 * Adds a RoundViewDelegate, built from the XML attributes, to a themed TextView to hold its
 * rounded background. Layout, theme changes and both background setters update the delegate. With
 * the equal-sides flag, a laid-out view is measured as a square of its larger side, so a label can
 * become a circle badge.
 */
package com.bririren.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import com.bririren.theme.widgets.ThemeTextView;

import round.RoundViewDelegate;

import app.launcher.ResourceUtils;

public class RoundTextView extends ThemeTextView {


    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new RoundViewDelegate(this, context, attrs);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius is set after layout because it depends on the final height: height 24 gives
        // 12.
        if (delegate.radiusHalfHeight) {
            delegate.cornerRadius = getHeight() / 2;
            delegate.update();
        } else delegate.update();
    }

    @Override
    public final void applyTheme() {
        super.applyTheme();
        delegate.onThemeChanged();
    }


    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        delegate.backgroundColor = color;
        delegate.update();
    }


    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        delegate.backgroundRes = resId;
        // The same resId is also resolved as a color for the delegate.
        delegate.backgroundColor = ResourceUtils.getColor(delegate.view.getContext(), resId);
        delegate.update();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square sizing starts from the last laid-out size, so it applies from the second measure
        // pass: 40x20 becomes 40x40.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());

            int i = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(i, i);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
