package sessions

/** One sessions event: its type and the session it belongs to. */
class SessionEvent(
    @JvmField val eventType: String,
    @JvmField val sessionId: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val eventTimestampUs: Long
)
