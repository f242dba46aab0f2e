package k2

import androidx.media3.exoplayer.util.SntpClient

/**
 * media3's SntpClient state (private there): isInitialized whether the time offset is
 * resolved, read through SntpClient.isInitialized; lock the lock its readers hold.
 */
object SntpClientState {
    @JvmField
    val lock = Any()

    /**
     * Read on every access and never cached, so it follows SntpClient's current state.
     */
    val isInitialized: Boolean
        get() = SntpClient.isInitialized()
}
