package fb

/**
 * Crashlytics' Settings (firebase-crashlytics, not served): settingsVersion the settings version,
 * cacheDuration how long they are cached (seconds), expiresAtMillis when they expire (epoch milliseconds).
 */
class Settings(@JvmField val settingsVersion: Int, @JvmField val cacheDuration: Int, @JvmField val expiresAtMillis: Long)
