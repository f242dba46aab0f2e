package app.analytics

import app.launcher.AppGlobals
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: events go to Firebase Analytics for the app's context. */
object Analytics {
    @JvmStatic
    fun instance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppGlobals.getApp())

    /**
     * Same as instance(); FirebaseAnalytics.getInstance returns one shared instance.
     */
    @JvmStatic
    fun getInstance(): FirebaseAnalytics = instance()
}
