/*
 * Listener that accepts every event it is given and ignores it, so nothing follows.
 */
package app.callback;

import com.google.firebase.events.Event;

public final class NoOpListener implements Listener {

    @Override
    public final void onEvent(Event message) {
    }

}
