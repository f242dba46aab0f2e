package app.config

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The last step of Firebase Remote Config's fetchAndActivate (a lambda there): once the fetch
 * succeeded, the fetched configs of config are activated.
 */
class FetchSuccessContinuation(private val config: FirebaseRemoteConfig) : SuccessContinuation<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun then(unused: Any?): Task<Any> = config.activate() as Task<Any>
}
