/*
 * A RelativeLayout that draws a rounded background from a RoundViewDelegate, created from its XML
 * attributes, before its children. Layout and the background color setter refresh the delegate,
 * with the corner radius tied to half the height when the delegate asks for that. With the
 * equal-sides flag, a laid-out view is remeasured as a square of its larger side.
 */
package com.bririren.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import round.RoundViewDelegate;

public class RoundRelativeLayout extends RelativeLayout {


    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Painting the delegate first keeps the children on top.
        delegate.draw(canvas);
        super.dispatchDraw(canvas);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Checks the size from the previous layout; a 300x100 view becomes 300x300.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int i = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(i, i);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
