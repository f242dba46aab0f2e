package runners;

import app.textfield.internal.ClearTextEndIconDelegate;

/**
 * Posted by ClearTextEndIconDelegate.scheduleRefresh (kind 3): shows the clear-text icon once the current event
 * has been handled.
 */
public final class ActionRunnable implements Runnable {
    public final ClearTextEndIconDelegate owner;
    public final int kind;

    public ActionRunnable(ClearTextEndIconDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every run makes the owner's clear-text icon visible; hiding never goes through this
        // runnable.
        owner.animateToVisibility(true);
    }
}
