/*
 * Selects an ExoMedia media source builder by a kind number.
 */
package i6

import com.devbrackets.android.exomedia.core.source.builder.DashMediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.DefaultMediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.HlsMediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.SsMediaSourceBuilder

/** ExoMedia's media source builders: kind 0 DASH, 2 HLS, 3 SmoothStreaming, others the default. */
fun mediaSourceBuilder(kind: Int): MediaSourceBuilder = when (kind) {
    0 -> DashMediaSourceBuilder()
    // Kind 1 is not matched here, so it gets the default builder.
    2 -> HlsMediaSourceBuilder()
    3 -> SsMediaSourceBuilder()
    else -> DefaultMediaSourceBuilder()
}
