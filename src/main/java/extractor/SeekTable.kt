package extractor

/** Where playback can seek to in a stream. */
interface SeekTable
