package transitions;

import androidx.transition.TransitionSet;

/** Transitions that run together. */
public class TransitionGroup extends TransitionSet {
}
