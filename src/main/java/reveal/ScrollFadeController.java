package reveal;

import android.animation.IntEvaluator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Shows or hides content by fading it and scrolling it in from (offsetX, offsetY)
 * (DispatchAnimatorUpdateListener kinds 4 and 5).
 */
public final class ScrollFadeController {
    public final View content;
    public final int offsetX;
    public final int offsetY;
    public final IntEvaluator evaluator = new IntEvaluator();

    public ScrollFadeController(View content, int offsetX, int offsetY) {
        this.content = content;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** The content's background follows progress, from transparent (0) to opaque (1). */
    public static void applyProgress(ScrollFadeController controller, float progress) {
        Drawable background = controller.content.getBackground();
        if (background != null) {
            // Truncates, so progress 0.5 gives alpha 127; progress is not clamped, so a value
            // outside 0 to 1 gives alpha outside 0 to 255.
            background.setAlpha((int) (progress * 255));
        }
    }
}
