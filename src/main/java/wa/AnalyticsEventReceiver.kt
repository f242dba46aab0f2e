package wa

import android.os.Bundle

/**
 * Crashlytics' analytics event receiver: gets each analytics event by name, with its parameters.
 */
interface AnalyticsEventReceiver {
    /**
     * params may be empty but is never null, as its type requires.
     */
    fun onEvent(name: String, params: Bundle)
}
