package renderer

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

/**
 * One listener for every renderer the factory builds: audio and video events, text cues and
 * metadata.
 */
interface RendererListener :
    AudioRendererEventListener,
    VideoRendererEventListener,
    TextOutput,
    MetadataOutput
