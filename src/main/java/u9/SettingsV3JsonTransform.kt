package u9

import org.json.JSONObject
import pb.SettingsJsonTransform

/**
 * Crashlytics' SettingsV3JsonTransform: settings of version 3. The cache duration
 * defaults to an hour; they expire at expires_at, or the cache duration from now.
 */
class SettingsV3JsonTransform : SettingsJsonTransform {
    override fun buildFromJson(currentTimeProvider: j7.CurrentTimeProvider, json: JSONObject): fb.Settings {
        // Seconds; the default of 3600 is one hour.
        val cacheDuration = json.optInt("cache_duration", 3600)
        // expires_at, when present, wins; otherwise now plus, for example, 3600 × 1000 = 3,600,000
        // ms.
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
            else currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L
        return fb.Settings(3, cacheDuration, expiresAt)
    }
}
