package u1

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

/**
 * Stands in for media3's MediaCodecAudioRenderer, whose event dispatcher is private:
 * eventDispatcher is the renderer's dispatcher.
 */
class AudioRenderer(
    @JvmField val eventDispatcher: AudioEventDispatcher,
)

/**
 * Media3's AudioRendererEventListener.EventDispatcher with its handler and listener in
 * reach: events are posted to the listener on the handler; without a handler they are dropped.
 */
class AudioEventDispatcher(
    @JvmField val handler: Handler?,
    @JvmField val listener: AudioRendererEventListener?,
)
