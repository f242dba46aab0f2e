package fragments;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finishes the animation of a fragment's view: the container lets go of the view, then the
 * callback is told (DispatchRunnable kind 13).
 */
public final class TransitionEndAction {
    /** Told once the view's animation has finished. */
    public interface Callback {
        /**
         * Called after the container has let go of the view, so the view is no longer in it.
         */
        void onComplete();
    }

    public final ViewGroup container;
    public final View view;
    public final Callback callback;

    public TransitionEndAction(ViewGroup container, View view, Callback callback) {
        this.container = container;
        this.view = view;
        this.callback = callback;
    }
}
