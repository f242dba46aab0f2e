package tags

/** media3's Id3Decoder.FramePredicate: which ID3 frames to decode. */
typealias FrameFilter = androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
