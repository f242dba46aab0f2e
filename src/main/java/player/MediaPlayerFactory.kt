package player

import android.media.MediaPlayer

/**
 * Kind 0 builds a MediaPlayer with owner as every listener. Kind 1 resets then releases owner's
 * player, and any other kind stops it.
 */
class MediaPlayerFactory(val kind: Int, val owner: VideoPlayer) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val player = MediaPlayer()
                val k = owner
                player.setOnInfoListener(k)
                player.setOnErrorListener(k)
                player.setOnPreparedListener(k)
                player.setOnCompletionListener(k)
                player.setOnSeekCompleteListener(k)
                player.setOnBufferingUpdateListener(k)
                player.setOnVideoSizeChangedListener(k)
                return player
            }
            1 -> {
                val k = owner
                // mediaPlayer reads the lazy value, so it builds a player first if none
                // exists yet.
                k.mediaPlayer.reset()
                k.mediaPlayer.release()
                return Unit
            }
            else -> {
                owner.mediaPlayer.stop()
                return Unit
            }
        }
    }
}
