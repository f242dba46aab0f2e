package app.config.fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * The fetch step of Firebase Remote Config's ConfigFetchHandler (a lambda there): the cached configs
 * are used when they were read and the last fetch is less than minimumFetchInterval seconds old;
 * otherwise a fetch is made. There is no backend to send it and headers to, so it finds nothing
 * new and only its time is recorded. No configs come with the result either way.
 */
class FetchContinuation(
    private val handler: ConfigFetchHandler,
    private val minimumFetchInterval: Long,
    private val headers: Map<String, String>,
) : Continuation<Any?, Task<Any>> {
    override fun then(cached: Task<Any?>): Task<Any> {
        val preferences = handler.metadata.preferences
        val now = System.currentTimeMillis()
        val lastFetch = preferences.getLong(LAST_FETCH_TIME, -1L)
        // The interval is in seconds and lastFetch in millis. For example, with an interval of
        // 3600 and lastFetch 1,000,000, the cache holds until now reaches 4,600,000. -1 means
        // never fetched.
        val cacheValid = cached.isSuccessful && lastFetch >= 0 && now < lastFetch + minimumFetchInterval * 1000
        if (!cacheValid) {
            // Only a fetch records its time; a cache hit keeps the old time, so the interval
            // counts from the last fetch.
            preferences.edit().putLong(LAST_FETCH_TIME, now).apply()
        }
        return Tasks.forResult(null)
    }

    private companion object {
        const val LAST_FETCH_TIME = "last_fetch_time_in_millis"
    }
}
