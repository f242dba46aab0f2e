package app.ui.overlay;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;

import androidx.core.graphics.ColorUtils;

/**
 * Tints surface colors by elevation. The constructor reads the theme's overlay switch, overlay,
 * accent and surface colors, plus display density, once. compositeOverlay then blends them into a
 * background, and any color not matching the surface color comes back unchanged.
 */
public final class ElevationOverlayProvider {

  /**
   * 255 × 0.02 = 5.1, rounded to 5, is the fixed alpha for the accent tint.
   */
  public static final int OVERLAY_ALPHA = (int) Math.round(255 * 0.02);

  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  @ColorInt
  public int compositeOverlay(float elevation, @ColorInt int backgroundColor) {
    // The background is compared with alpha forced to 255, so a translucent surface color still
    // matches.
    if (overlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
      float overlayAlphaFraction;
      if (displayDensity <= 0 || elevation <= 0) {
        overlayAlphaFraction = 0;
      } else {
        // Converts px to dp; e.g. 8 px at density 2 is 4 dp, ln(1+4) ≈ 1.609, 4.5 × 1.609 + 2 ≈
        // 9.24, so about 9.2% overlay is layered on.
        float dp = elevation / displayDensity;
        float overlayAlphaPercent = (4.5f * (float) Math.log1p(dp) + 2f) / 100f;
        overlayAlphaFraction = Math.min(overlayAlphaPercent, 1f);
      }

      int backgroundAlpha = Color.alpha(backgroundColor);

      int surfaceAlphaOverlayColor =
          MaterialColors.layer(
              ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor, overlayAlphaFraction);

      // The accent tint is added only when some overlay was applied and an accent color is set.
      if (overlayAlphaFraction > 0 && accentColor != Color.TRANSPARENT) {
        surfaceAlphaOverlayColor =
            ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(accentColor, OVERLAY_ALPHA), surfaceAlphaOverlayColor);
      }

      // Restores the background's original alpha, so only the RGB channels change.
      return ColorUtils.setAlphaComponent(surfaceAlphaOverlayColor, backgroundAlpha);
    }
    return backgroundColor;
  }
}
