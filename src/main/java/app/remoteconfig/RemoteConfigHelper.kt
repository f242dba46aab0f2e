/*
 * Starts a Remote Config fetch through the config's fetch handler, using the minimum fetch
 * interval kept in the handler's metadata preferences.
 */
package app.remoteconfig

import kotlin.properties.Delegates
import app.config.FetchSuccessContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.config.fetch.FetchContinuation
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import app.executors.DirectExecutor
import app.ui.MultiTypeHandler

object RemoteConfigHelper {

    /**
     * remoteConfig reads through this delegate, so reading it before a FirebaseRemoteConfig is
     * assigned throws IllegalStateException.
     */
    val remoteConfigDelegate = Delegates.notNull<FirebaseRemoteConfig>()
    private val remoteConfig: FirebaseRemoteConfig by remoteConfigDelegate

    /**
     * Fetches Remote Config values, using the stored minimum fetch interval.
     */
    fun fetchRemoteConfig() {
        val config = remoteConfig
        val handler = config.fetchHandler
        val metadata = handler.metadata
        // Falls back to the handler's default interval when no value is stored.
        val interval = metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigFetchHandler.defaultMinimumFetchInterval
        )
        val headers = HashMap(handler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // A failed step skips the later onSuccessTask steps, but the completion listener still
        // runs for either outcome.
        handler.storage.read()
            .continueWithTask(handler.executor, FetchContinuation(handler, interval, headers))
            .onSuccessTask(DirectExecutor.INSTANCE, MultiTypeHandler(12))
            .onSuccessTask(config.executor, FetchSuccessContinuation(config))
            .addOnCompleteListener(MultiTypeHandler(13))
    }
}
