package transitions;

import androidx.transition.ChangeBounds;

/** Animates the changes of the views' bounds. */
public class BoundsChange extends ChangeBounds {
}
