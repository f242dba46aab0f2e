/*
 * Adds a RoundViewDelegate, created from the XML attributes, to a themed EditText to hold its
 * corner radius and background color. Layout and both background setters push new values into the
 * delegate through update, and theme changes reach it after the parent's applyTheme. With the
 * equal-sides flag set, a laid-out view is measured as a square of its larger side.
 */
package com.bririren.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import com.bririren.theme.widgets.ThemeEditText;

import round.RoundViewDelegate;

import app.launcher.ResourceUtils;

public class RoundEditView extends ThemeEditText {


    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    private final RoundViewDelegate delegate;

    public RoundEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height come from the last layout, so a 200x60 field is remeasured as 200x200
        // after its first layout.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());

            int i = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(i, i);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius follows the height because the height is only final after layout: height 40
        // gives radius 20.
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
        // resId is read as a color as well as stored as the background resource.
        delegate.backgroundColor = ResourceUtils.getColor(delegate.view.getContext(), resId);
        delegate.update();
    }
}
