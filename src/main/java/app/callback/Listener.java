/*
 * Callback contract: implementers receive each event through the single onEvent method.
 */
package app.callback;

import com.google.firebase.events.Event;

public interface Listener {

    void onEvent(Event message);

}
