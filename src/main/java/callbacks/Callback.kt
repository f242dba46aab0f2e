package callbacks

import clock.Clock
import org.json.JSONObject
import retry.RetryPolicy

/** Builds the settings policy from the settings JSON the server sent. */
interface Callback {
    fun buildPolicy(clock: Clock, json: JSONObject): RetryPolicy
}
