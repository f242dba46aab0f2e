package extractor

import java.io.IOException

/** An input read ahead of its read position (as media3's ExtractorInput peeks). */
interface PeekableInput {
    /** The read-ahead position; setting it to 0 goes back to the read position. */
    var peekPosition: Long

    /**
     * As in media3, this returns false when allowEndOfInput is set and the input ends first.
     * Otherwise the peek position moves by length.
     */
    @Throws(IOException::class)
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    @Throws(IOException::class)
    fun advancePeek(length: Int, allowEndOfInput: Boolean): Boolean
}
