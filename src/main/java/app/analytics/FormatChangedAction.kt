/*
 * Delivers one input-format change to a listener: kind 0 picks the video callback and any other
 * value the audio callback, and a null format throws IllegalStateException at delivery.
 */
package app.analytics

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener

/** A renderer's input format changed: kind 0 for video, 1 for audio. */
class FormatChangedAction(
    private val eventTime: AnalyticsListener.EventTime,
    private val format: Format?,
    private val evaluation: DecoderReuseEvaluation?,
    @JvmField val kind: Int
) : AnalyticsAction {
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            0 -> listener.onVideoInputFormatChanged(eventTime, checkNotNull(format), evaluation)
            else -> listener.onAudioInputFormatChanged(eventTime, checkNotNull(format), evaluation)
        }
    }
}
