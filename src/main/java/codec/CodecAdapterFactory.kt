package codec

import java.io.IOException

/** Makes a codec adapter for one codec configuration. */
interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createAdapter(config: CodecConfig): CodecAdapter
}
