// Stand-in for Firebase Sessions' SessionEvents.SESSION_EVENT_ENCODER (com.google.firebase.sessions,
// firebase-sessions): the JSON encoder of session events.
package app.encoding;

import app.sessions.SessionEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventEncoding {
    public static final SessionEventEncoding ENCODER = new SessionEventEncoding();

    private SessionEventEncoding() {
    }

    /** The event as a JSON object; a null event encodes as JSON null. */
    public String encode(SessionEvent event) {
        if (event == null) {
            return "null";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("event_type", event.eventType);
            json.put("session_id", event.sessionId);
            json.put("event_timestamp_us", event.eventTimestampUs);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
