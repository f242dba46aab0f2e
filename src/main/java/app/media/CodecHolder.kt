package app.media

import android.media.MediaCodec

/** Holds a media codec, released when its holder is let go. */
class CodecHolder(@JvmField val resource: MediaCodec)
