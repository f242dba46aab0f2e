package app.metadata

import androidx.media3.extractor.metadata.id3.Id3Decoder

/**
 * media3's Id3Decoder.FramePredicate under the name MultiTypeHandler implements: accepts is the
 * predicate's evaluate, so an implementation can be handed to an Id3Decoder.
 */
interface FrameFilter : Id3Decoder.FramePredicate {
    fun accepts(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean

    /**
     * Id3Decoder calls evaluate. Implementors override only accepts, which receives the same
     * version and frame id bytes.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        accepts(majorVersion, id0, id1, id2, id3)
}
