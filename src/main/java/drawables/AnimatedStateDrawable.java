package drawables;

import android.graphics.drawable.Drawable;

/** A drawable redrawn on each frame of its state animation (DispatchAnimatorUpdateListener kind 1). */
public abstract class AnimatedStateDrawable extends Drawable {
}
