package transitions;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Animates the next layout changes of a view tree. */
public final class AnimationUtils2 {
    private AnimationUtils2() {}

    /** Runs transition on the changes made under root before the next frame. */
    public static void begin(ViewGroup root, Transition transition) {
        // Call before changing the views: only changes made after this call, before the next
        // frame, are animated.
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
