package app.player

import androidx.media3.exoplayer.DecoderReuseEvaluation

/** media3's verdict on whether a decoder can be reused for a new format. */
typealias FormatEvaluation = DecoderReuseEvaluation
