/*
 * Groups the context, URI, handler, user agent, optional transfer listener and the DRM and data
 * source providers needed to build one media source.
 */
package app.mediasource

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import com.devbrackets.android.exomedia.core.source.data.DataSourceFactoryProvider
import androidx.media3.datasource.TransferListener

/**
 * transferListener is the only field that may be null.
 */
internal data class MediaSourceAttributes(
    val context: Context,
    val uri: Uri,
    val handler: Handler,
    val userAgent: String,
    val transferListener: TransferListener?,
    val drmSessionManagerProvider: DrmSessionManagerProvider,
    val dataSourceFactoryProvider: DataSourceFactoryProvider
)
