package anim;

import android.graphics.drawable.Drawable;

import layers.CompositeLayer;

/**
 * A drawable that plays an animation: on each frame of animator the root layer gets the
 * animator's progress (DispatchAnimatorUpdateListener kind 3). rootLayer is null until the
 * animation is loaded.
 */
public abstract class AnimatedDrawable extends Drawable {
    public CompositeLayer rootLayer;
    /**
     * Made with the drawable and never replaced, so listeners added to it stay attached.
     */
    public final ProgressAnimator animator = new ProgressAnimator();
}
