package emoji

/**
 * The client metrics being built for an upload: the time window they cover, the dropped-event
 * counts of each log source, the store-wide metrics, and the app's namespace.
 */
class EmojiMetadataRepo {
    var window: Any? = null
    var sourceMetrics: ArrayList<Any> = ArrayList()
    var globalMetrics: Any? = null
    var appNamespace: String = ""
}
