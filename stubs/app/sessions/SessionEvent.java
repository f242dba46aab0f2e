// Stand-in for Firebase Sessions' SessionEvent (com.google.firebase.sessions, firebase-sessions):
// one session event, which SessionEventEncoding turns into JSON for the sessions transport.
package app.sessions;

public final class SessionEvent {
    public final String eventType;
    public final String sessionId;
    public final long eventTimestampUs;

    public SessionEvent(String eventType, String sessionId, long eventTimestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.eventTimestampUs = eventTimestampUs;
    }
}
