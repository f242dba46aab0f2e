package sessions

import json.DataEncoder
import json.JsonEncoderConfig
import json.ObjectEncoder

/** The JSON encoder of session events. */
object SessionEventEncoders {
    @JvmField
    val ENCODER = DataEncoder(
        JsonEncoderConfig(
            mapOf(
                SessionEvent::class.java to ObjectEncoder { value, writer ->
                    val event = value as SessionEvent
                    writer.add("event_type", event.eventType)
                    writer.add("session_id", event.sessionId)
                    writer.add("first_session_id", event.firstSessionId)
                    writer.add("session_index", event.sessionIndex)
                    writer.add("event_timestamp_us", event.eventTimestampUs)
                }
            ),
            emptyMap(),
            ignoreNullValues = true
        )
    )
}
