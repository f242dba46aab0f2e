package app.messaging

/** Scores a codec for a format; codecs are tried from the highest score down. */
interface CodecScorer {
    /**
     * Higher scores are tried first; value is the codec being scored.
     */
    fun score(value: Any?): Int
}
