package extractor

/** Maps a stream time to the index of the sample played at it. */
interface SampleIndexMap {
    /**
     * timeUs is in microseconds. The result is a sample index, not a byte position.
     */
    fun sampleIndexForTime(timeUs: Long): Long
}
