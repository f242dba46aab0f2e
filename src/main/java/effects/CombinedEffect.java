/*
 * Animates views that appear or disappear by fading and scaling them at once. For each transition,
 * it builds a fresh fade provider and a fresh scale provider from the current FadeEffect and
 * ScaleEffect settings. It asks each provider for an appear or a disappear animator, and plays the
 * non-null ones together in one AnimatorSet.
 */
package effects;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.google.android.material.transition.VisibilityAnimatorProvider;

import java.util.ArrayList;
import java.util.List;

/** A visibility transition that fades and scales the views that appear or disappear. */
public final class CombinedEffect extends Visibility {
    private final FadeEffect fade;
    private final ScaleEffect scale;

    public CombinedEffect(FadeEffect fade, ScaleEffect scale) {
        this.fade = fade;
        this.scale = scale;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return animator(sceneRoot, view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return animator(sceneRoot, view, false);
    }

    private Animator animator(ViewGroup sceneRoot, View view, boolean appearing) {
        List<Animator> parts = new ArrayList<>();
        // provider() builds a new provider on every call, so changes to startAlpha, startScale or
        // growing apply from the next transition on.
        for (VisibilityAnimatorProvider provider : new VisibilityAnimatorProvider[] {fade.provider(), scale.provider()}) {
            Animator part = appearing ? provider.createAppear(sceneRoot, view) : provider.createDisappear(sceneRoot, view);
            // A provider can return null when it has nothing to animate, so only real animators
            // are added.
            if (part != null) {
                parts.add(part);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(parts);
        return set;
    }
}
