/*
 * Sets up Firebase during app startup, after MMKV initialization has run. It configures remote
 * config with a fetch interval, XML defaults and an initial fetch, then sets Crashlytics
 * collection from the app setting and turns analytics collection on.
 */
package com.bririren.firebase

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.bririren.mmkv.MMKVInitializer
import com.bririren.jaltelor.R
import config.RemoteConfigManager
import app.settings.AppSettings

class FirebaseInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Listing this dependency makes Startup create the MMKV initializer before this one.
        return listOf(
            MMKVInitializer::class.java,
        )
    }

    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
        // Any exception during remote-config setup, including the !! on a null app, is caught, so
        // Crashlytics and Analytics are still configured.
        try {
            val app = FirebaseApp.initializeApp(context)!!
            RemoteConfigManager.remoteConfig = FirebaseRemoteConfig.getInstance(app)
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(21600L)
                .build()
            RemoteConfigManager.remoteConfig.setConfigSettingsAsync(settings)
            RemoteConfigManager.remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
            RemoteConfigManager.fetchConfig()
        } catch (e: Exception) {
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AppSettings.crashlyticsEnabled)
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }
}
