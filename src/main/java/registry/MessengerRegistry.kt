package registry

import com.blankj.utilcode.util.MessengerUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * The callbacks subscribed to a MessengerUtils key in this process (MessengerUtils keeps its own map
 * private). subscribe and unsubscribe go to MessengerUtils too, so both hold the same keys.
 */
object MessengerRegistry {
    @JvmField
    val subscribers = ConcurrentHashMap<String, MessengerUtils.MessageCallback>()

    @JvmStatic
    fun subscribe(key: String, callback: MessengerUtils.MessageCallback) {
        // A second subscribe under the same key replaces the earlier callback in this map.
        subscribers[key] = callback
        MessengerUtils.subscribe(key, callback)
    }

    @JvmStatic
    fun unsubscribe(key: String) {
        // Removed here first, so the map no longer lists a key that is being unsubscribed.
        subscribers.remove(key)
        MessengerUtils.unsubscribe(key)
    }
}
