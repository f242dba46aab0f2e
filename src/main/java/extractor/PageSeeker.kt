package extractor

/** Finds seek positions while a stream is read. */
interface PageSeeker {
    /** Reads from input; returns the position to go on from, or -1 for none. */
    fun read(input: InputSource): Long

    /**
     * UnseekableTable is the table for a stream that cannot seek.
     */
    fun createSeekTable(): SeekTable

    fun startSeek(position: Long)
}
