package app.mediasource

import android.content.Context
import android.net.Uri
import android.os.Handler
import drm.DrmSessionManagerProvider
import app.media.MediaHelper
import transfer.TransferListener

/**
 * Data class, so equality compares all seven fields. transferListener may be null.
 */
internal data class MediaSourceAttributes(
    val context: Context,
    val uri: Uri,
    val handler: Handler,
    val userAgent: String,
    val transferListener: TransferListener?,
    val drmSessionManagerProvider: DrmSessionManagerProvider,
    val dataSourceFactoryProvider: MediaHelper
)
