/*
 * Lays out a chart rectangle inside the view, draws a grid of scale dots with two-digit axis
 * labels along the bottom, and keeps a list of BigDecimal values with the range used to place
 * them. Setting the values trims the list to its newest maxCounts entries. updateRange then
 * derives minPoint and maxPoint from those values and displayMax, and computePoints maps each
 * value to a pixel position inside getCurveRect. pointSpacing is shared by point placement and the
 * dot grid, and is recomputed on resize and by setMaxCounts. setMaxPoint has to come before the
 * values, since computePoints does nothing while maxPoint is null.
 */
package com.bririren.widget.math;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import helper.ShadowRefreshable;

import app.launcher.ResourceUtils;

/**
 * x轴 ，y轴
 * 刻度尺：小圆点；
 */
public class MathCurveView extends View implements ShadowRefreshable {

    /**
     * Radius in pixels of each scale dot and the inset of the curve rectangle on every side;
     * updateSpacing overwrites it.
     */
    public int dotRadius;
    /**
     * Values to plot, oldest first; setPrimaryPoints keeps this same list object and trims it in
     * place.
     */
    public List<BigDecimal> primaryPoints;
    public float pointSpacing;
    public boolean showPrimary;// 是否显示主数据
    public boolean showAxis;//是否显示轴
    public boolean showFullAxis;//是否显示完整的轴，间距更细
    public boolean showDots;//刻度
    public boolean topRound;//上边留白
    public boolean bottomRound;//下面留白
    public boolean showZero;// 最大值是0时也显示
    public int axisOffset;// x轴刻度值偏移
    /**
     * Number of horizontal slots, which is the number of dot columns; values are right-aligned so
     * the newest one lands in the last slot.
     */
    public int maxCounts;// 最多显示数据个数
    /**
     * Top of the value scale used by computePoints: displayMax, raised by |minPoint| when the
     * minimum is negative.
     */
    public BigDecimal maxPoint;
    public BigDecimal minPoint;
    /**
     * Unshifted value from setMaxPoint, so updateRange can rebuild maxPoint from it on every call.
     */
    public BigDecimal displayMax;
    /**
     * Color resource id, or -1 to fall back to the built-in default color in getPrimaryColor.
     */
    public int primaryColorRes;
    // Draws the scale dots and the axis labels.
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MathCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getPrimaryColor() {
        return primaryColorRes != -1 ? ResourceUtils.getColor(getContext(), primaryColorRes) : Color.parseColor("#2581fe");
    }

    /**
     * Insets the view by dotRadius on all sides; with showDots it also trims 0.15/1.15 of the
     * inner height from the top and again from the bottom, leaving bands for the outer dot rows
     * and labels. Example: height 232 and dotRadius 1 give an inner height of 230, so 30 comes off
     * each end, giving top 31 and bottom 201.
     */
    private RectF getCurveRect() {
        float h = dotRadius;
        float top = h;
        float bottom = getHeight() - h;
        if (showDots) {
            h = showDots ? (getHeight() - dotRadius * 2) * 0.15f / 1.15f : 0;
            top += h;
            bottom -= h;
        }
        float left = dotRadius;
        float right = getWidth() - dotRadius;
        return new RectF(left, top, right, bottom);
    }



    /**
     * Spacing depends on the width, so it is recomputed on every resize.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        updateSpacing();
        getPrimaryColor();
    }

    /**
     * 刷新刻度间隔--水平间距跟着一起变
     */
    public final void updateSpacing() {
        // 两点间的水平距离
        pointSpacing = Math.max(getCurveRect().width() / (maxCounts - 1), 1);
        // Spacing splits the rect width into maxCounts-1 gaps, with a floor of 1 px: width 300 and
        // 7 slots give 50. dotRadius then becomes 0.8 dp rounded, e.g. density 2.75 gives
        // (int)(2.2+0.5) = 2 px.
        if (pointSpacing <= 0 || dotRadius * 6 > pointSpacing) {
            dotRadius = (int) (.8f * getContext().getResources().getDisplayMetrics().density + 0.5f);
        } else {
            dotRadius = (int) (.8f * getContext().getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    /**
     * 刷新最大值和最小值
     */
    public final void updateRange() {
        // Starts above any expected value, so with no primary data minPoint stays at
        // Integer.MAX_VALUE and maxPoint is the value given to setMaxPoint.
        minPoint = new BigDecimal(Integer.MAX_VALUE);
        if (showPrimary && primaryPoints != null) {
            for (BigDecimal val : primaryPoints) {
                if (val.compareTo(minPoint) < 0) {
                    minPoint = val;
                }
            }
        }
        // A negative minimum shifts the scale: maxPoint is the value given to setMaxPoint plus |min|,
        // so that values offset by |min| still fit, however often this runs.
        maxPoint = displayMax;
        // Example: displayMax 100 and minimum -20 give maxPoint 120.
        if (minPoint.compareTo(BigDecimal.ZERO) < 0) {
            maxPoint = maxPoint.add(minPoint.abs());
        }
    }

    /**
     * 计算屏幕坐标值
     */
    public final void computePoints(List<BigDecimal> source) {
        // Nothing to place until the points and the max value are set.
        if (source == null || maxPoint == null) {
            return;
        }
        ArrayList<Integer> totalPoints = new ArrayList<>();
        RectF rect = getCurveRect();
        BigDecimal height = BigDecimal.valueOf(rect.height());
        // Each value is shifted up by |minPoint| when the minimum is negative, divided by maxPoint
        // to two decimals and scaled by the rect height. Value 30 with min -20, max 120 and height
        // 200 gives 50/120 = 0.42, which is 84 px above the bottom.
        if (maxPoint.floatValue() > 0) {
            BigDecimal subtract = BigDecimal.ZERO;
            if (minPoint.intValue() < 0) {
                subtract = minPoint.abs();
            }
            for (BigDecimal v : source) {
                int ty = v.add(subtract).divide(maxPoint, 2, RoundingMode.HALF_DOWN)
                        .multiply(height).abs().intValue();
                totalPoints.add(ty);
            }
        } else {
            for (int i = 0; i < source.size(); i++) {
                totalPoints.add(0);
            }
        }
        List<Point> primaryPoints = new ArrayList<>();
        // Right-aligns the values: with maxCounts 7 and 4 values, the first goes in slot 3 and the
        // last in slot 6.
        int offset = maxCounts - totalPoints.size();
        for (int i = 0; i < totalPoints.size(); i++) {
            int tx = (int) (rect.left + (offset + i) * pointSpacing);
            // Screen y grows downward, so the scaled height is subtracted from the rect bottom.
            int ty = (int) (rect.top + rect.height() - totalPoints.get(i));
            primaryPoints.add(new Point(tx, ty));
        }
        rect.height();
    }

    public List<BigDecimal> getPrimaryPoints() {
        return primaryPoints;
    }

    public void setPrimaryPoints(List<BigDecimal> primaryPoints) {
        this.primaryPoints = primaryPoints;
        // Drops the oldest entries through subList, which changes the caller's list, so that list
        // must be modifiable; a null list throws here.
        if (primaryPoints.size() > maxCounts) {
            primaryPoints.subList(0, primaryPoints.size() - maxCounts).clear();
        }
        // The range must be computed first because computePoints reads minPoint and maxPoint.
        this.updateRange();
        this.computePoints(this.primaryPoints);
    }

    public void setCurveWidth(float dpi) {
        int size = (int) (this.getContext().getResources().getDisplayMetrics().density * dpi + 0.5f);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The grid has 11 rows, which mark ten equal bands of the curve rect from top to bottom,
        // and maxCounts columns spaced pointSpacing apart.
        if (showDots) {
            RectF r = getCurveRect();
            float total = r.height() / 10f;
            for (int idx = 0; idx < 11; idx++) {
                for (int j = 0; j < this.maxCounts; j++) {
                    // topRound skips the two top corner dots and bottomRound the two bottom ones.
                    if (topRound && ((j == 0 && idx == 0) || (j == maxCounts - 1) && idx == 0)) {
                        continue;
                    }
                    if (bottomRound && ((j == 0 && idx == 10) || (j == maxCounts - 1) && idx == 10)) {
                        continue;
                    }
                    canvas.drawCircle(r.left + j * pointSpacing, r.top + idx * total, this.dotRadius, scalePaint);
                }
            }

            if (this.showAxis) {
                String text = null;
                // Label indexes run from 0 to maxCounts. Only every fifth is drawn unless
                // showFullAxis is set, each formatted to at least two digits after adding
                // axisOffset, so idx 5 with offset 1 prints 06. A label sits at column idx-1,
                // clamped to the left edge, on the view's bottom line inset by dotRadius.
                for (int idx = 0; idx <= maxCounts; idx++) {
                    if (idx % 5 == 0 || showFullAxis) {
                        text = new DecimalFormat("00").format(idx + this.axisOffset);
                        canvas.drawText(text, Math.max(r.left, r.left + ((idx - 1) * pointSpacing)), getHeight() - dotRadius, scalePaint);
                    }
                }
            }
        }

        if (showPrimary && displayMax != null && (displayMax.intValue() > 0 || showZero)) {
            getCurveRect();
        }

    }

    @Override
    public final void applyTheme() {
        setPrimaryColorRes(primaryColorRes);
    }

    /**
     * Sets both fields. maxPoint stays unshifted until the next updateRange, which
     * setPrimaryPoints and setShowPrimary trigger.
     */
    public void setMaxPoint(BigDecimal maxPoint) {
        this.maxPoint = maxPoint;
        this.displayMax = maxPoint;
    }

    public void setShowFullAxis(boolean showFullAxis) {
        this.showFullAxis = showFullAxis;
    }

    public void setShowAxis(boolean showAxis) {
        this.showAxis = showAxis;
    }

    public void setShowDots(boolean showDots) {
        this.showDots = showDots;
    }

    public void setTopRound(boolean topRound) {
        this.topRound = topRound;
    }

    public void setBottomRound(boolean bottomRound) {
        this.bottomRound = bottomRound;
    }

    /**
     * Recomputes because hidden values don't count toward the minimum.
     */
    public void setShowPrimary(boolean showPrimary) {
        this.showPrimary = showPrimary;
        this.updateRange();
        this.computePoints(this.primaryPoints);

    }

    public void setShadowAlpha(float alpha) {

    }

    public void setShowZero(boolean showZero) {
        this.showZero = showZero;
    }

    /**
     * Of the flag setters, only this one requests a redraw; the others take effect on the next
     * draw.
     */
    public void setAxisOffset(int axisOffset) {
        this.axisOffset = axisOffset;
        this.invalidate();
    }

    public void setMaxCounts(int maxCounts) {
        this.maxCounts = maxCounts;
        // Before the first layout the width is 0, so spacing waits for onSizeChanged.
        if (getWidth() > 0) {
            updateSpacing();
            this.computePoints(this.primaryPoints);
        }
    }

    public void setPrimaryColorRes(int primaryColorRes) {
        this.primaryColorRes = primaryColorRes;
        this.getPrimaryColor();
    }

}
