package app.queue

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import app.collect.ImmutableItems
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/**
 * The player's queue of media periods as analytics sees it: the queue itself, its first period, the
 * period being read, the period playing, and the timeline each known period belongs to.
 */
class PeriodQueue {
    var periods: ImmutableItems = ImmutableItems.copyOf(emptyList<Any>())
    var firstPeriodId: MediaPeriodId? = null
    var selectedPeriodId: MediaPeriodId? = null
    var currentPeriodId: MediaPeriodId? = null
    val period = Timeline.Period()
    val timelines = HashMap<MediaPeriodId, Timeline>()

    /** Keeps, for each known period found in timeline, that timeline. */
    fun update(timeline: Timeline) {
        // Rebuilt from scratch, so a period dropped from the queue loses its timeline.
        timelines.clear()
        val known = ArrayList<MediaPeriodId>()
        for (item in periods) known.add(item as MediaPeriodId)
        // The three tracked ids may lie outside periods, and each is added only once.
        listOfNotNull(firstPeriodId, selectedPeriodId, currentPeriodId).forEach { if (it !in known) known.add(it) }
        for (id in known) {
            // A period the new timeline no longer holds gets no entry.
            if (timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) timelines[id] = timeline
        }
    }

    companion object {
        /**
         * The period of queue that the player is playing, else playing when the queue is empty and
         * it matches; null when none matches.
         */
        @JvmStatic
        fun resolvePeriod(player: Player, queue: ImmutableItems?, playing: MediaPeriodId?, period: Timeline.Period?): MediaPeriodId? {
            val timeline = player.currentTimeline
            val periodIndex = player.currentPeriodIndex
            val periodUid = if (timeline.isEmpty) null else timeline.getUidOfPeriod(periodIndex)
            // There is no ad group to look for while an ad plays, when the timeline is empty, or
            // without a Period to fill.
            val nextAdGroupIndex = if (player.isPlayingAd || timeline.isEmpty || period == null) {
                C.INDEX_UNSET
            } else {
                timeline.getPeriod(periodIndex, period)
                    .getAdGroupIndexAfterPositionUs(Util.msToUs(player.currentPosition) - period.positionInWindowUs)
            }
            for (item in queue.orEmpty()) {
                val id = item as MediaPeriodId
                if (matches(id, periodUid, player, nextAdGroupIndex)) return id
            }
            // playing counts only when the queue is empty; a non-empty queue without a match gives
            // null.
            if (queue.isNullOrEmpty() && playing != null && matches(playing, periodUid, player, nextAdGroupIndex)) {
                return playing
            }
            return null
        }

        private fun matches(id: MediaPeriodId, periodUid: Any?, player: Player, nextAdGroupIndex: Int): Boolean {
            if (id.periodUid != periodUid) return false
            return if (player.isPlayingAd) {
                id.adGroupIndex == player.currentAdGroupIndex && id.adIndexInAdGroup == player.currentAdIndexInAdGroup
            } else {
                // Outside an ad, the content period must be waiting for the same next ad group.
                id.adGroupIndex == C.INDEX_UNSET && id.nextAdGroupIndex == nextAdGroupIndex
            }
        }
    }
}
