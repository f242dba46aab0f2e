package codec

import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

/** What a codec is made and configured with: the codec, the format, the output surface and the crypto. */
class CodecConfig(
    @JvmField val codecInfo: MediaCodecInfo,
    @JvmField val format: MediaFormat,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?,
)
