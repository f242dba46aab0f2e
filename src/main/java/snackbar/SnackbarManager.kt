package snackbar

/**
 * One DRM session. state: 0 released, 1 error, 2 opening (waiting for setup), 3 opened,
 * 4 opened with keys. Replies to setup and key requests arrive through MessageHandler(5), which
 * accepts one only while its token is still the pending one.
 */
class SnackbarManager(val backend: SessionBackend, val setupCoordinator: SetupCoordinator) {
    /**
     * Starts at 2, opening, until reopen succeeds or an error is recorded.
     */
    var state: Int = 2
    var sessionId: ByteArray? = null
    var offlineKeySetId: ByteArray? = null
    var pendingSetupToken: Any? = null
    var pendingRequestToken: Any? = null
    var lastError: Exception? = null
    var lastErrorFromResponse: Boolean = false
    val listeners = ListenerSet()

    fun isOpened(): Boolean = state == 3 || state == 4

    /** Opens the session unless it is open already; true when it is open afterwards. */
    fun reopen(): Boolean {
        // Already open, state 3 or 4: no new backend session is opened.
        if (isOpened()) return true
        return try {
            sessionId = backend.openSession()
            // Set only after openSession returns, so a failed open never reaches state 3.
            state = 3
            true
        } catch (e: Exception) {
            onError(e, true)
            false
        }
    }

    /** Asks for keys again; the new token makes any earlier request's reply stale. */
    fun refreshKeys(allowRetry: Boolean) {
        val token = Any()
        // Stored before the request is sent, so even a reply that arrives at once matches the new
        // token.
        pendingRequestToken = token
        backend.requestKeys(this, token, allowRetry)
    }

    /**
     * Records error; fromResponse is true when applying a reply failed and false when the reply
     * itself was the error. A session that already has keys keeps its state.
     */
    fun onError(error: Exception, fromResponse: Boolean) {
        lastError = error
        lastErrorFromResponse = fromResponse
        // A session with keys, state 4, stays usable; any other state, released included, becomes
        // 1.
        if (state != 4) state = 1
    }

    /** An open session whose id has gone is released. */
    fun refreshState() {
        // Only open states 3 and 4 change; states 0, 1 and 2 are left as they are.
        if (sessionId == null && isOpened()) state = 0
    }
}
