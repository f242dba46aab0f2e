package app.player

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.analytics.EventCollector

/** A player whose analytics go to eventCollector. */
class PlayerCore(player: Player, @JvmField val eventCollector: EventCollector) : ForwardingPlayer(player) {
    /** The timeline being played. */
    fun currentState(): Timeline = currentTimeline
}
