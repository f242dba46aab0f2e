package analytics

import android.os.Bundle
import app.launcher.AppGlobals
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's events to Firebase Analytics. */
class AnalyticsLogger private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(AppGlobals.getApp()).logEvent(name, params)
    }

    companion object {
        private val instance by lazy { AnalyticsLogger() }

        @JvmStatic
        fun getInstance(): AnalyticsLogger = instance
    }
}
