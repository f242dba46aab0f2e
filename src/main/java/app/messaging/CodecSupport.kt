package app.messaging

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

/**
 * Whether the codec can decode format; with checkPerformance false only functional support
 * (MIME type, codec profile and level, and the audio or video parameters) counts.
 */
fun MediaCodecInfo.supports(format: Format, checkPerformance: Boolean): Boolean =
    if (checkPerformance) isFormatSupported(format) else isFormatFunctionallySupported(format)
