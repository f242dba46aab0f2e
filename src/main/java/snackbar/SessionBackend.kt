package snackbar

/** The DRM engine behind SnackbarManager sessions. */
interface SessionBackend {
    /** Opens a session and returns its id. */
    fun openSession(): ByteArray

    /** Applies the reply to a setup (provisioning) request. */
    fun applySetupResponse(response: ByteArray)

    /** Applies a key reply for the session scope; returns the offline key set id, if any. */
    fun applyResponse(scope: ByteArray?, response: ByteArray): ByteArray?

    /** Sends a key request for session; its reply is posted to MessageHandler(5) as what 1 with token. */
    fun requestKeys(session: SnackbarManager, token: Any, allowRetry: Boolean)
}
