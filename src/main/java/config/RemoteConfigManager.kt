package config

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the app's Remote Config instance, set up by FirebaseInitializer, and fetches its values.
 */
object RemoteConfigManager {
    private const val TAG = "RemoteConfigManager"

    /**
     * This must be assigned before fetchConfig. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Fetches the remote values and activates them; the defaults from remote_config_default answer
     * until a fetch brings newer values.
     */
    fun fetchConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The result is false when the fetched values were already the active ones, so
                // nothing new took effect.
                Log.d(TAG, "fetchConfig: activated=${task.result}")
            } else {
                Log.w(TAG, "fetchConfig failed", task.exception)
            }
        }
    }
}
