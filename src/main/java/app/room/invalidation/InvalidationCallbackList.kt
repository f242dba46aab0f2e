/*
 * Holds remote invalidation callbacks and, when a client's process dies, removes that client's
 * name from the service. The callback's cookie is used as the client id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.invalidation

import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService,
) : RemoteCallbackList<IMultiInstanceInvalidationCallback>() {

    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        // The cookie must be the Int given at registration, or the cast throws.
        service.clientNames.remove(cookie as Int)
    }
}
