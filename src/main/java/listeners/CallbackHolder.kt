package listeners

/** Holds the callback events go to, null while none is registered. */
class CallbackHolder {
    /**
     * Volatile, so a callback set on one thread is seen by the others.
     */
    @Volatile
    var callback: Any? = null
}
