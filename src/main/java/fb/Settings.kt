package fb

/**
 * Crashlytics' Settings (firebase-crashlytics, not served) under its R8 name: a the settings
 * version, b how long they are cached (seconds), c when they expire (epoch milliseconds).
 */
class b_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long)
