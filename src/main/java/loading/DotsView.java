/*
 * Draws each dot in its own vertical slice of equal width across the full height, recomputing the
 * bounds on every draw.
 */
package loading;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import dots.DotDrawable;

import java.util.ArrayList;

/** A row of loading dots, each in an equal share of the view's width. */
public class DotsView extends View {
    public final ArrayList<DotDrawable> dots = new ArrayList<>();

    public DotsView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dots.size();
        // Returning early here also keeps the division below from dividing by zero.
        if (count == 0) {
            return;
        }
        // This is integer division: a width of 100 with 3 dots gives 33 each, so the dots end at
        // 99 and the last pixel stays empty.
        int width = getWidth() / count;
        for (int i = 0; i < count; i++) {
            DotDrawable dot = dots.get(i);
            dot.setBounds(i * width, 0, (i + 1) * width, getHeight());
            dot.draw(canvas);
        }
    }
}
