package emoji

import refs.TrackedReference
import java.lang.ref.ReferenceQueue

/**
 * The client metrics being built for an upload: the time window they cover, the dropped-event
 * counts of each log source, the store-wide metrics, and the app's namespace.
 *
 * Also a store of values held by weak references: a reference whose value was collected is queued
 * in referenceQueue and cleaned up (DispatchRunnable kind 4); threadFlag marks the threads that
 * work for the store (DispatchRunnable's default branch).
 */
class EmojiMetadataRepo {
    var window: Any? = null
    var sourceMetrics: ArrayList<Any> = ArrayList()
    var globalMetrics: Any? = null
    var appNamespace: String = ""

    @JvmField
    val referenceQueue = ReferenceQueue<Any>()

    @JvmField
    val threadFlag = ThreadLocal<Boolean>()

    private val tracked = HashMap<Any, TrackedReference>()

    /** Holds value under key through a weak reference. */
    @Synchronized
    fun track(key: Any, value: Any) {
        // Tracking a key again replaces its entry. The older reference can still be queued later,
        // and cleanUp must leave the newer entry alone.
        tracked[key] = TrackedReference(key, value, referenceQueue)
    }

    /** Drops a reference whose value was collected, unless its key already holds a newer one. */
    @Synchronized
    fun cleanUp(ref: TrackedReference) {
        // The two-argument remove drops the entry only while the key still maps to this exact ref.
        tracked.remove(ref.key, ref)
        ref.clear()
    }
}
