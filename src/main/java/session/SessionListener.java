package session;

import android.os.Bundle;

/** Follows a session that can be restored from saved extras. */
public interface SessionListener {
    /**
     * Called with the saved extras; the listener rebuilds its session from them.
     */
    void restore(Bundle extras);
}
