package buffers

import com.bumptech.glide.gifdecoder.GifHeader
import java.nio.ByteBuffer

/**
 * A pooled GIF header parser (gifdecoder's GifHeaderParser keeps these fields private): the data
 * it reads and the header it fills, both cleared before it goes back to its pool.
 */
class HeaderParser {
    /**
     * Null while the parser sits in its pool; set before parsing and cleared before release.
     */
    @JvmField
    var rawData: ByteBuffer? = null

    @JvmField
    var header: GifHeader? = null
}
