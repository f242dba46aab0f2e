package pb

import org.json.JSONObject

/**
 * Crashlytics' DefaultSettingsJsonTransform: settings of any version but 3. The
 * cache duration defaults to an hour; they expire at expires_at, or the cache duration from now.
 */
class DefaultSettingsJsonTransform : SettingsJsonTransform {
    override fun buildFromJson(currentTimeProvider: j7.CurrentTimeProvider, json: JSONObject): fb.Settings {
        // A missing settings_version reads as 0.
        val version = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        // An explicit expires_at wins; otherwise the default 3600 at time T gives T + 3,600,000
        // ms, multiplied as Long so a large duration cannot overflow Int.
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
            else currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L
        return fb.Settings(version, cacheDuration, expiresAt)
    }
}
