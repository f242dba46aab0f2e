package dots;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One dot of a loading animation: a circle in the middle of its bounds whose radius is
 * easedFraction of half the bounds, times overshoot. startFraction and endFraction are where the
 * dot's part of the animation starts and ends.
 */
public final class DotDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 1 means no overshoot. Values above 1 enlarge the dot past its eased size and can draw
     * outside the bounds.
     */
    public float overshoot = 1f;
    public float startFraction;
    public float endFraction;
    public float easedFraction;

    public DotDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Using half the smaller side keeps the circle inside a non-square box. For example, 40x20
        // bounds with easedFraction 0.5 give radius 5.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * easedFraction * overshoot;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the corners outside the circle are never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
