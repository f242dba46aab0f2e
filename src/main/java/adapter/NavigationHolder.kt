package adapter

import android.media.MediaCodec
import codec.CodecAdapter

/** Holds a configured and started codec. */
class NavigationHolder(@JvmField val codec: MediaCodec) : CodecAdapter
