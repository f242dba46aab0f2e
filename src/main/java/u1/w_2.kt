package u1

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

/**
 * Stands in for media3's MediaCodecAudioRenderer, whose event dispatcher is private: N0 is the
 * renderer's dispatcher.
 */
class w_2(
    @JvmField val N0: AudioEventDispatcher,
)

/**
 * Media3's AudioRendererEventListener.EventDispatcher with its handler a and listener b in
 * reach: events are posted to the listener on the handler; without a handler they are dropped.
 */
class AudioEventDispatcher(
    @JvmField val a: Handler?,
    @JvmField val b: AudioRendererEventListener?,
)
