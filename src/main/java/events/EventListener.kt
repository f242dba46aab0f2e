package events

import java.io.Serializable

/** Told of events by type, with their data. */
interface EventListener {
    /**
     * data may be null, unlike ErrorListener's payload.
     */
    fun onEvent(type: Int, data: Serializable?)
}
