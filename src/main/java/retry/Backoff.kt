package retry

/** Session limits of the settings: at most this many custom exception events per session. */
class Backoff(@JvmField val maxCustomExceptionEvents: Int)
