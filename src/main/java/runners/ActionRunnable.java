package runners;

import app.textfield.internal.PopupHelper;

/**
 * Posted by PopupHelper.scheduleRefresh (kind 3): shows the clear-text icon once the current event
 * has been handled.
 */
public final class ActionRunnable implements Runnable {
    public final PopupHelper owner;
    public final int kind;

    public ActionRunnable(PopupHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        owner.animateToVisibility(true);
    }
}
