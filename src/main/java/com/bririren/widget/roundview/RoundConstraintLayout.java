/*
 * A themed ConstraintLayout whose rounded background and border live in a RoundViewDelegate built
 * from the same XML attributes. The delegate paints before the children in dispatchDraw. It is
 * refreshed after every layout and by each corner, stroke and background setter, and it hears
 * about theme changes after the parent's own applyTheme. When the delegate asks for equal sides, a
 * laid-out view is measured as a square of its larger side.
 */
package com.bririren.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.bririren.theme.widgets.ThemeConstraintLayout;

import round.RoundViewDelegate;

import app.launcher.ResourceUtils;

public class RoundConstraintLayout extends ThemeConstraintLayout {


    public final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.delegate = new RoundViewDelegate(this, context, attrs);
        // ViewGroups skip their own draw pass by default; clearing the flag makes this view draw.
        this.setWillNotDraw(false);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The delegate paints first so children appear on top of the rounded background.
        delegate.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the size from the previous layout, so the first pass keeps the incoming specs; a
        // 120x80 view becomes 120x120 on the next pass.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());

            int i = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
            super.onMeasure(i, i);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The half-height radius gives a pill shape, e.g. height 48 gives radius 24, and is set
        // here because the height is only known after layout.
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

    public void setCornerRadius_TL(int radius_TL) {
        delegate.cornerRadiusTL = radius_TL;
        delegate.update();
    }


    public void setCornerRadius_TR(int radius_TR) {
        delegate.cornerRadiusTR = radius_TR;
        delegate.update();
    }


    public void setCornerRadius_BL(int radius_BL) {
        delegate.cornerRadiusBL = radius_BL;
        delegate.update();
    }


    public void setCornerRadius_BR(int radius_BR) {
        delegate.cornerRadiusBR = radius_BR;
        delegate.update();
    }


    public int getStrokeWidth() {
        return delegate.strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        delegate.strokeWidth = strokeWidth;
        delegate.update();
    }


    public int getStrokeColor() {
        return delegate.strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        delegate.strokeColor = strokeColor;
        delegate.update();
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
        // resId is stored as the resource and also resolved through ResourceUtils.getColor as the
        // delegate's color.
        delegate.backgroundColor = ResourceUtils.getColor(delegate.view.getContext(), resId);
        delegate.update();
    }

    public int getCornerRadius() {
        return delegate.cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {

        delegate.cornerRadius = cornerRadius;
        delegate.update();
    }
}
