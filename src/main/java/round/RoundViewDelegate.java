package round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bririren.widget.R;

import app.launcher.ResourceUtils;

/**
 * Paints a round view's background: one colour, an optional stroke and either one corner radius
 * or four separate ones. The round views set the fields and call update().
 */
public class RoundViewDelegate {

    public final View view;
    public int backgroundColor;
    /** Colour resource of the background, read again on a theme change; 0 when none. */
    public int backgroundRes;
    public int strokeWidth;
    public int strokeColor;
    /** Colour resource of the stroke, read again on a theme change; 0 when none. */
    public int strokeColorRes;
    public int cornerRadius;
    public int cornerRadiusTL;
    public int cornerRadiusTR;
    public int cornerRadiusBL;
    public int cornerRadiusBR;
    /** The corner radius follows half the view's height (pill shape). */
    public boolean radiusHalfHeight;
    /** The view is measured square. */
    public boolean widthHeightEqual;

    private final GradientDrawable shape = new GradientDrawable();

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundViewDelegate);
        // An rv_backgroundColor attribute takes precedence over the view's own background.
        if (a.hasValue(R.styleable.RoundViewDelegate_rv_backgroundColor)) {
            backgroundColor = a.getColor(R.styleable.RoundViewDelegate_rv_backgroundColor, 0);
            // The resource id is 0 for a literal colour, so only a colour given as a resource is
            // read again on a theme change.
            backgroundRes = a.getResourceId(R.styleable.RoundViewDelegate_rv_backgroundColor, 0);
        } else if (view.getBackground() instanceof ColorDrawable) {
            // A plain android:background colour becomes the rounded background's colour.
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
        strokeColor = a.getColor(R.styleable.RoundViewDelegate_rv_strokeColor, 0);
        // As with the background, 0 here means the colour is not read again on a theme change.
        strokeColorRes = a.getResourceId(R.styleable.RoundViewDelegate_rv_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_strokeWidth, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_cornerRadius, 0);
        cornerRadiusTL = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_cornerRadius_TL, 0);
        cornerRadiusTR = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_cornerRadius_TR, 0);
        cornerRadiusBL = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_cornerRadius_BL, 0);
        cornerRadiusBR = a.getDimensionPixelSize(R.styleable.RoundViewDelegate_rv_cornerRadius_BR, 0);
        radiusHalfHeight = a.getBoolean(R.styleable.RoundViewDelegate_rv_isRadiusHalfHeight, false);
        widthHeightEqual = a.getBoolean(R.styleable.RoundViewDelegate_rv_isWidthHeightEqual, false);
        // Recycled once every attribute is read; the array must not be used afterwards.
        a.recycle();
    }

    /** Rebuilds the rounded background from the fields and puts it on the view. */
    public void update() {
        shape.setColor(backgroundColor);
        shape.setStroke(strokeWidth, strokeColor);
        // Any positive corner radius takes over and cornerRadius is ignored; corners left at 0 are
        // then square.
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            // GradientDrawable takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left.
            shape.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            shape.setCornerRadius(cornerRadius);
        }
        // The same drawable is not set again; invalidate repaints it with the new values.
        if (view.getBackground() != shape) {
            view.setBackground(shape);
        } else {
            view.invalidate();
        }
    }

    /**
     * Paints the rounded background on canvas when the view's own background is another drawable
     * (one a theme pass put back); otherwise the view has painted it already.
     */
    public void draw(Canvas canvas) {
        if (view.getBackground() != shape) {
            // Bounds are set here because the shape is not the view's background, so the view does
            // not size it.
            shape.setBounds(0, 0, view.getWidth(), view.getHeight());
            shape.draw(canvas);
        }
    }

    /** Reads the colour resources again for the current theme and repaints. */
    public void onThemeChanged() {
        Context context = view.getContext();
        // An id of 0 means a literal or inherited colour, which stays as it is.
        if (backgroundRes != 0) {
            backgroundColor = ResourceUtils.getColor(context, backgroundRes);
        }
        if (strokeColorRes != 0) {
            strokeColor = ResourceUtils.getColor(context, strokeColorRes);
        }
        update();
    }
}
