package fa

import a1.b_2
import fb.d_2

/**
 * One class for two roles (R8 merged them; kind tells them apart): kotlinx.coroutines' internal
 * Symbol, a named marker value, and Crashlytics' DefaultSettingsSpiCall, the call that fetches the
 * app's settings from the url b. b is the symbol's name or the call's url.
 */
class g(@JvmField val b: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$b>"

    companion object {
        /** The query of a settings request: build and display version, source and, when known, instance. */
        @JvmStatic
        fun d(request: d_2): Map<String, String> {
            val params = HashMap<String, String>()
            params["build_version"] = request.h
            params["display_version"] = request.g
            params["source"] = request.i.toString()
            if (request.f.isNotEmpty()) {
                params["instance"] = request.f
            }
            return params
        }

        /** The headers of a settings request: who asks, from which device and system. */
        @JvmStatic
        fun b(request: b_2, settings: d_2) {
            request.m["X-CRASHLYTICS-GOOGLE-APP-ID"] = settings.a
            request.m["X-CRASHLYTICS-API-CLIENT-TYPE"] = "android"
            request.m["Accept"] = "application/json"
            request.m["X-CRASHLYTICS-DEVICE-MODEL"] = settings.b
            request.m["X-CRASHLYTICS-OS-BUILD-VERSION"] = settings.c
            request.m["X-CRASHLYTICS-OS-DISPLAY-VERSION"] = settings.d
            request.m["X-CRASHLYTICS-INSTALLATION-ID"] = settings.e
        }
    }
}
