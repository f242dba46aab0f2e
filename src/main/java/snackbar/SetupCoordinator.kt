package snackbar

/** Runs one setup (provisioning) request for all the sessions that need it. */
class SetupCoordinator {
    /** The session whose setup request is in flight. */
    var activeSession: SnackbarManager? = null

    /** Sessions waiting for the setup to finish. */
    val pendingSessions = HashSet<SnackbarManager>()

    /** Fails every waiting session with error; the set is copied and cleared first. */
    fun onSetupError(error: Exception, fromResponse: Boolean) {
        activeSession = null
        // Copied and cleared first, so anything added to pendingSessions during the onError calls
        // is neither cleared nor iterated here.
        val waiting = ArrayList(pendingSessions)
        pendingSessions.clear()
        for (session in waiting) {
            session.onError(error, fromResponse)
        }
    }
}
