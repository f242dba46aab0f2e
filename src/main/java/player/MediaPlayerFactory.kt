/*
 * A function object whose kind picks one action on a VideoPlayer's MediaPlayer. Kind 0 builds a
 * new player. Kind 1 resets and then releases the owner's player. Any other kind stops it. The
 * last two kinds return Unit.
 */
package player

import android.media.MediaPlayer

class MediaPlayerFactory(val kind: Int, val owner: VideoPlayer) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val player = MediaPlayer()
                // owner implements each of these listener interfaces, so all seven player events
                // reach its on* methods.
                player.setOnInfoListener(owner)
                player.setOnErrorListener(owner)
                player.setOnPreparedListener(owner)
                player.setOnCompletionListener(owner)
                player.setOnSeekCompleteListener(owner)
                player.setOnBufferingUpdateListener(owner)
                player.setOnVideoSizeChangedListener(owner)
                return player
            }
            1 -> {
                // mediaPlayer reads the lazy value, so it builds a player first if none
                // exists yet.
                owner.mediaPlayer.reset()
                owner.mediaPlayer.release()
                return Unit
            }
            else -> {
                owner.mediaPlayer.stop()
                return Unit
            }
        }
    }
}
