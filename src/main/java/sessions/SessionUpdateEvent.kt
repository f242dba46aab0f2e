package sessions

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work MessageHandler(2) launches when the sessions service reports a new session: every
 * subscriber is given the session id, an empty string when the message carried none. The second
 * argument is the continuation of a compiled suspend lambda; a fresh event takes none.
 */
class SessionUpdateEvent(
    val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is not needed; subscribers are told one after another, in list order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (subscriber in subscribers) {
            subscriber.onSessionChanged(sessionId)
        }
    }

    companion object {
        /**
         * Copy-on-write, so a subscriber may add or remove itself while invoke iterates: the loop
         * runs over a snapshot and cannot fail on changes.
         */
        @JvmField
        val subscribers = CopyOnWriteArrayList<SessionSubscriber>()
    }
}

/** Told the id of each new session. */
fun interface SessionSubscriber {
    fun onSessionChanged(sessionId: String)
}
