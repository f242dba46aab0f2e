package app.room.invalidation

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService,
) : RemoteCallbackList<MultiInstanceCallback>() {

    override fun onCallbackDied(callback: MultiInstanceCallback, cookie: Any) {
        // The cookie must be an Int key, or the cast throws.
        service.k.remove(cookie as Int)
    }
}
