package app.messaging

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** Codec look-ups by format. */
object CodecLookup {
    /** The other MIME type whose decoders can play format (e.g. Dolby Vision as HEVC), or null. */
    @JvmStatic
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
