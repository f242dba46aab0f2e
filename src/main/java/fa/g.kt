package fa

import a1.HttpGetRequest
import fb.SettingsRequest

/**
 * One class for two roles (kind tells them apart): kotlinx.coroutines' internal
 * Symbol, a named marker value, and Crashlytics' DefaultSettingsSpiCall, the call that fetches the
 * app's settings from the url b. b is the symbol's name or the call's url.
 */
class g(@JvmField val b: String, @JvmField val kind: Int) {
    /**
     * Shows b in angle brackets: a b of NONE prints as <NONE>.
     */
    override fun toString(): String = "<$b>"

    companion object {
        /** The query of a settings request: build and display version, source and, when known, instance. */
        @JvmStatic
        fun queryParamsFor(request: SettingsRequest): Map<String, String> {
            // A new map on every call, so callers may change it.
            val params = HashMap<String, String>()
            params["build_version"] = request.buildVersion
            params["display_version"] = request.displayVersion
            // source is an Int and is sent as its decimal text.
            params["source"] = request.source.toString()
            // An empty instance id leaves the instance parameter out rather than sending it blank.
            if (request.instanceId.isNotEmpty()) {
                params["instance"] = request.instanceId
            }
            return params
        }

        /** The headers of a settings request: who asks, from which device and system. */
        @JvmStatic
        fun applyHeadersTo(request: HttpGetRequest, settings: SettingsRequest) {
            // Values are sent as given, empty strings included. Only the query leaves out an empty
            // instance.
            request.headers["X-CRASHLYTICS-GOOGLE-APP-ID"] = settings.googleAppId
            request.headers["X-CRASHLYTICS-API-CLIENT-TYPE"] = "android"
            request.headers["Accept"] = "application/json"
            request.headers["X-CRASHLYTICS-DEVICE-MODEL"] = settings.deviceModel
            request.headers["X-CRASHLYTICS-OS-BUILD-VERSION"] = settings.osBuildVersion
            request.headers["X-CRASHLYTICS-OS-DISPLAY-VERSION"] = settings.osDisplayVersion
            request.headers["X-CRASHLYTICS-INSTALLATION-ID"] = settings.installationId
        }
    }
}
