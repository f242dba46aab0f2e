/*
 * Maps an animation fraction onto a precomputed curve held as a table of evenly spaced samples
 * from 0 to 1. It finds the pair of samples around the input and passes their values and the
 * fraction between them to Interpolations.interpolate.
 */
package interpolator;

import android.view.animation.Interpolator;

import ui.colorpicker.Interpolations;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public LookupTableInterpolator(float[] lookupTable) {
        table = lookupTable;
        step = 1f / (lookupTable.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        if (x >= 1) return 1;
        if (x <= 0) return 0;

        // With a five-entry table (step 0.25), x = 0.6 gives index 2, fraction 0.4 between entries
        // 2 and 3; the min keeps index + 1 in range.
        int index = Math.min((int) (x * (table.length - 1)), table.length - 2);

        float quantized = index * step;
        float interval = (x - quantized) / step;

        float startValue = table[index];
        float endValue = table[index + 1];

        return Interpolations.interpolate(endValue, startValue, interval, startValue);
    }
}
