package pb

import org.json.JSONObject

/** Crashlytics' SettingsJsonTransform: the settings a settings JSON of one version gives. */
interface SettingsJsonTransform {
    /**
     * currentTimeProvider gives the time an expiry is counted from when the JSON has none.
     */
    fun buildFromJson(currentTimeProvider: j7.CurrentTimeProvider, json: JSONObject): fb.Settings
}
