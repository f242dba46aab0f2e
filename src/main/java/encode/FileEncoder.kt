package encode

import java.io.File

/** Writes data into a file. */
interface FileEncoder {
    /** Whether data was written to file. */
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean

    /** How the written data is kept. */
    fun strategy(options: EncodeOptions): Int
}
