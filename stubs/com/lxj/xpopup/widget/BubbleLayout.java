// Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget.BubbleLayout, li-xiaojun/XPopup): a
// FrameLayout drawn as a speech bubble (rounded body, arrow on one side, soft shadow) around its
// child. Sizes are in px.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    /** The side of the bubble that carries the arrow. */
    public enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.parseColor("#33000000");
    private int shadowRadius = 0;
    /**
     * Arrow sizes and radii start at 0 in this stub, so no arrow is drawn until setLookWidth and
     * setLookLength are given values above 0. XPopup's BubbleLayout starts with nonzero arrow
     * sizes.
     */
    private int lookWidth = 0;
    private int lookLength = 0;
    private int arrowRadius = 0;
    private int bubbleRadius = 0;
    /** Where the arrow's centre sits along its side, in px from the bubble's left/top; -1: middle. */
    private int lookPosition = -1;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        // shadow layers on paths draw only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setStyle(Paint.Style.FILL);
        updatePadding();
    }

    public void setLook(Look look) { this.look = look; updatePadding(); }
    public void setBubbleColor(int color) { this.bubbleColor = color; }
    public void setShadowColor(int color) { this.shadowColor = color; }
    public void setShadowRadius(int radius) { this.shadowRadius = radius; updatePadding(); }
    public void setLookWidth(int width) { this.lookWidth = width; }
    public void setLookLength(int length) { this.lookLength = length; updatePadding(); }
    public void setArrowRadius(int radius) { this.arrowRadius = radius; }
    public void setBubbleRadius(int radius) { this.bubbleRadius = radius; }
    public void setLookPosition(int position) { this.lookPosition = position; }
    /** true puts the arrow in the middle of its side again (lookPosition -1). */
    public void setLookPositionCenter(boolean center) { if (center) this.lookPosition = -1; }

    /** Room for the shadow on every side and for the arrow on its side. */
    private void updatePadding() {
        int s = shadowRadius;
        setPadding(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                s + (look == Look.RIGHT ? lookLength : 0), s + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = shadowRadius;
        RectF body = new RectF(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                getWidth() - s - (look == Look.RIGHT ? lookLength : 0), getHeight() - s - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (lookLength > 0 && lookWidth > 0) {
            path.op(arrowPath(body), Path.Op.UNION);
        }
        paint.setColor(bubbleColor);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    /** The arrow: a triangle on the look side whose tip is rounded by arrowRadius. */
    private Path arrowPath(RectF body) {
        boolean horizontalSide = look == Look.TOP || look == Look.BOTTOM;
        float along = horizontalSide ? body.width() : body.height();
        float half = lookWidth / 2f;
        float min = bubbleRadius + half;
        float center = lookPosition < 0 ? along / 2f
                : lookPosition - (horizontalSide ? body.left : body.top);
        center = Math.max(min, Math.min(center, along - min));
        float r = Math.min(arrowRadius, half);
        Path arrow = new Path();
        switch (look) {
            case TOP: {
                float cx = body.left + center, base = body.top, tip = base - lookLength;
                arrow.moveTo(cx - half, base);
                arrow.lineTo(cx - r, tip + r);
                arrow.quadTo(cx, tip, cx + r, tip + r);
                arrow.lineTo(cx + half, base);
                break;
            }
            case BOTTOM: {
                float cx = body.left + center, base = body.bottom, tip = base + lookLength;
                arrow.moveTo(cx - half, base);
                arrow.lineTo(cx - r, tip - r);
                arrow.quadTo(cx, tip, cx + r, tip - r);
                arrow.lineTo(cx + half, base);
                break;
            }
            case LEFT: {
                float cy = body.top + center, base = body.left, tip = base - lookLength;
                arrow.moveTo(base, cy - half);
                arrow.lineTo(tip + r, cy - r);
                arrow.quadTo(tip, cy, tip + r, cy + r);
                arrow.lineTo(base, cy + half);
                break;
            }
            default: {
                float cy = body.top + center, base = body.right, tip = base + lookLength;
                arrow.moveTo(base, cy - half);
                arrow.lineTo(tip - r, cy - r);
                arrow.quadTo(tip, cy, tip - r, cy + r);
                arrow.lineTo(base, cy + half);
                break;
            }
        }
        arrow.close();
        return arrow;
    }
}
