package snackbar

/** A session's listeners: elements is replaced, never changed, under lock. */
class ListenerSet {
    val lock = Any()
    var elements: List<SessionListener> = emptyList()
        private set

    fun add(listener: SessionListener) {
        // A new list each time, so a reader holding elements keeps iterating an unchanged list
        // without taking the lock.
        synchronized(lock) { elements = elements + listener }
    }

    fun remove(listener: SessionListener) {
        synchronized(lock) { elements = elements - listener }
    }
}

/** Told when a session's keys have been updated. */
fun interface SessionListener {
    fun onUpdated()
}
