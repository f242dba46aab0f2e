/*
 * A FrameLayout that draws a rounded background through a RoundViewDelegate built from its XML
 * attributes, under the children. Each layout, the background color setter and the corner setters
 * write into the delegate and call update so the shape is rebuilt. When the delegate asks for
 * equal sides, a laid-out view is measured as a square of its larger side.
 */
package com.bririren.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import round.RoundViewDelegate;

public class RoundFrameLayout extends FrameLayout {


    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Delegate first so the children draw over it.
        delegate.draw(canvas);
        super.dispatchDraw(canvas);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The half-height radius is applied after layout, when the height is known; height 56
        // gives 28.
        if (delegate.radiusHalfHeight) {
            delegate.cornerRadius = getHeight() / 2;
            delegate.update();
        } else delegate.update();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        delegate.backgroundColor = color;
        delegate.update();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs a previous layout; a 90x150 view is remeasured as 150x150.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int i = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(i, i);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Per-corner radii are stored in the delegate and the shape is rebuilt right away.
     */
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

    public void setCornerRadius(int cornerRadius) {

        delegate.cornerRadius = cornerRadius;
        delegate.update();
    }


}
