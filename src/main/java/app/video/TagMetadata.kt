package app.video

/** media3's Metadata: the entries an ID3 tag decodes to. */
typealias TagMetadata = androidx.media3.common.Metadata
