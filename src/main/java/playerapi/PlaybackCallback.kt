package playerapi

import app.player.MediaPlayerAdapter
import com.devbrackets.android.exomedia.core.video.surface.SurfaceEnvelope
import player.VideoPlayer

/**
 * Surface callback of a MediaPlayerAdapter (kind 2, the one kind built here): a new surface is
 * handed to the player, a destroyed one releases both, and a non-empty size starts playback.
 */
class PlaybackCallback(@JvmField val adapter: MediaPlayerAdapter, @JvmField val kind: Int) :
    SurfaceEnvelope.Callback {

    override fun onSurfaceAvailable(envelope: SurfaceEnvelope) {
        // This cast throws for an adapter whose player is not a VideoPlayer.
        val vp = adapter.getPlayer() as VideoPlayer
        vp.surface = envelope.getSurface()
        // The surface is stored on the player first, so a later play() finds it.
        vp.mediaPlayer.setSurface(vp.surface)
        // A play() asked for before the surface existed goes ahead now.
        if (vp.playWhenReady) {
            vp.play()
        }
    }

    override fun onSurfaceDestroyed(envelope: SurfaceEnvelope) {
        envelope.release()
        adapter.release()
    }

    override fun onSurfaceSizeChanged(envelope: SurfaceEnvelope, width: Int, height: Int) {
        // A zero width or height does not start playback; both must be above 0.
        if (width > 0 && height > 0) {
            adapter.start()
        }
    }
}
