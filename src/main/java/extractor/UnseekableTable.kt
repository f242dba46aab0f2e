package extractor

/** The seek table of a stream that cannot seek: it only knows the stream's duration. */
class UnseekableTable(@JvmField val durationUs: Long) : SeekTable
