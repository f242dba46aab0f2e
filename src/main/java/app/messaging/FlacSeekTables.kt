package app.messaging

import androidx.media3.extractor.FlacStreamMetadata

/** The number of samples in the stream, 0 when the stream info does not say. */
val FlacStreamMetadata.sampleCount: Long
    get() = totalSamples
