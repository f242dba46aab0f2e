package tags

/** media3's Id3Decoder. */
typealias TagDecoder = androidx.media3.extractor.metadata.id3.Id3Decoder
