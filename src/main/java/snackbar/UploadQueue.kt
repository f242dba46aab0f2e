package snackbar

/** The sessions a DRM event message is matched against, by session id. */
class UploadQueue {
    /**
     * A plain ArrayList with no locking of its own; each session is matched by its id.
     */
    val sessions = ArrayList<SnackbarManager>()
}
