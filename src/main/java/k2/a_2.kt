package k2

import androidx.media3.exoplayer.util.SntpClient

/**
 * media3's SntpClient state under its R8 names (private there): c whether the time offset is
 * resolved, read through SntpClient.isInitialized; b the lock its readers hold.
 */
object a_2 {
    @JvmField
    val b = Any()

    val c: Boolean
        get() = SntpClient.isInitialized()
}
