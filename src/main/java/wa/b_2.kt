package wa

import android.os.Bundle

/**
 * Crashlytics' analytics event receiver: gets each analytics event by name, with its parameters.
 */
interface b_2 {
    fun b(name: String, params: Bundle)
}
