package app.callback;

import ya.Event;

/**
 * Callback that receives each Event as it is delivered.
 */
public interface Listener {

    void onEvent(Event message);

}
