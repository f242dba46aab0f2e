/*
 * Wraps the base context with the app locale, reapplies the locale when the configuration changes,
 * and requires onCreate to run on the main thread.
 */
package com.bririren.launcher

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import app.language.AppLocale
import com.blankj.utilcode.util.ProcessUtils

class MasterApp : Application() {

    override fun attachBaseContext(base: Context) {
        runCatching {
            // If applying the locale throws, the unwrapped base context is attached instead.
            val context = runCatching { AppLocale.applyLocale(base) }
                .onFailure { it.toString() }
                .getOrDefault(base)
            super.attachBaseContext(context)
        }.onFailure { it.toString() }
        // The result of this comparison is not used.
        packageName == ProcessUtils.getCurrentProcessName()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        runCatching {
            super.onConfigurationChanged(newConfig)
            // The locale is reapplied after the base class handles the change, and errors in
            // either step are caught so the change never crashes the app.
            runCatching { AppLocale.applyLocale(applicationContext) }
                .onFailure { it.toString() }
        }.onFailure { it.toString() }
    }

    override fun onCreate() {
        super.onCreate()

        // Compares the main looper with the calling thread's looper, and any other thread throws.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("The method must be called on the main thread")
        }
    }
}
