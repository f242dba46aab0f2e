/*
 * Assembles the renderer array for a media3 player from built-in MediaCodec audio and video
 * renderers, extension renderers looked up by class name at run time, and one text and one
 * metadata renderer. buildRenderers calls the audio builder, then the video builder, then appends
 * text and metadata, so the array order is audio group, video group, text, metadata.
 * extensionRendererMode is fixed at construction. It decides whether extensions are tried at all,
 * and whether each group's built-in renderer is moved behind them. Nothing is cached, so each call
 * builds new renderer instances.
 */
package app.audio

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import renderer.RendererListener

/**
 * context feeds the audio capabilities lookup and both MediaCodec renderers.
 */
class PlayerRenderersFactory(
    val context: Context,
    private val extensionRendererMode: Int
) {

    /**
     * Each listener reaches a different group: audioListener goes to the audio renderers,
     * eventListener to the video renderers, and the two outputs to the text and metadata
     * renderers, which are also given eventHandler's looper.
     */
    fun buildRenderers(

        eventHandler: Handler,

        eventListener: RendererListener,

        audioListener: RendererListener,

        textRendererOutput: RendererListener,

        metadataRendererOutput: RendererListener
    ): Array<Renderer> {
        val renderersList = ArrayList<Renderer>()
        // The built-in audio renderer comes before any extension renderers, unless the mode
        // prefers extensions.
        renderersList.addAll(buildAudioRenderers(context, eventHandler, audioListener))
        // Video renderers always follow all audio renderers, whatever the mode.
        renderersList.addAll(buildVideoRenderers(eventHandler, eventListener))
        renderersList.addAll(listOf(TextRenderer(textRendererOutput, eventHandler.looper)))
        renderersList.addAll(listOf(MetadataRenderer(metadataRendererOutput, eventHandler.looper)))
        // With a mode other than OFF and every extension present, the array holds 1+3 audio, 1+1
        // video, text and metadata, eight in all. With OFF it holds four.
        return renderersList.toTypedArray()
    }

    /**
     * This context parameter shadows the class property; buildRenderers passes the property
     * itself.
     */
    private fun buildAudioRenderers(

        context: Context,

        eventHandler: Handler,

        eventListener: RendererListener
    ): List<Renderer> {
        val out = ArrayList<Renderer>()
        // Capabilities are read from context on every call and go only to the built-in renderer;
        // extension renderers get just the handler and listener.
        val audioCapabilities: AudioCapabilities = AudioCapabilities.getCapabilities(context)
        val audioRenderer = MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, eventHandler, eventListener, audioCapabilities)
        out.add(audioRenderer)
        // Extensions are appended to the same list after the built-in renderer; the off mode
        // loads none, and the prefer mode moves the built-in renderer behind them.
        if (extensionRendererMode != DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF) {
            buildExtensionRenderers(
                eventHandler,
                eventListener,
                out
            )
        }
        // Moving index 0 to the end keeps the extension order: [MediaCodec, Opus, Flac] becomes
        // [Opus, Flac, MediaCodec]. If no extension loaded, the single-element list is unchanged.
        if (extensionRendererMode == DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER) out.add(out.removeAt(0))
        return out
    }

    /**
     * Appends into the caller's list instead of returning one, so found extensions land after
     * whatever out already holds; the caller adds the built-in renderer first.
     */
    private fun buildExtensionRenderers(

        eventHandler: Handler,

        eventListener: RendererListener,
        out: ArrayList<Renderer>
    ) {
        // This order is kept in the result: opus, then flac, then ffmpeg, for each class that is
        // present.
        val extensionClassNames = listOf(
            "androidx.media3.exoplayer.ext.opus.LibopusAudioRenderer",
            "androidx.media3.exoplayer.ext.flac.LibflacAudioRenderer",
            "androidx.media3.exoplayer.ext.ffmpeg.FfmpegAudioRenderer"
        )

        for (extensionClassName in extensionClassNames) {
            try {
                val clazz = Class.forName(extensionClassName)
                // Only a public constructor taking exactly (Handler, RendererListener) is
                // accepted; a class without one throws NoSuchMethodException and is skipped.
                val constructor = clazz.getConstructor(
                    Handler::class.java,
                    RendererListener::class.java
                )
                val renderer = constructor.newInstance(
                    eventHandler,
                    eventListener
                ) as Renderer
                // Reached only when lookup, construction and the cast to Renderer all succeed; an
                // Exception at any of those steps adds nothing for that class.
                out.add(renderer)
            } catch (e: Exception) {
                // Optional extension missing or not usable; skip it.
            }
        }
    }

    /**
     * Follows the audio builder, but checks the mode inside the loop and reorders the same list.
     */
    private fun buildVideoRenderers(

        eventHandler: Handler,

        eventListener: RendererListener
    ): List<Renderer> {
        val out = ArrayList<Renderer>()
        // The built-in video renderer is added first, using the same joining time and dropped frame
        // count passed to the extension; the prefer mode moves it behind the extension.
        out.add(MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, eventHandler, eventListener, DefaultRenderersFactory.MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY))
        for (extensionClassName in listOf("androidx.media3.exoplayer.ext.vp9.LibvpxVideoRenderer")) {
            // With mode OFF the loop exits before any class lookup, leaving only the built-in
            // renderer.
            if (extensionRendererMode == DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF) break
            try {
                // The lookup needs a public constructor whose boolean, long and int parameters are
                // primitives; javaPrimitiveType selects those instead of boxed types.
                val renderer = Class.forName(extensionClassName)
                    .getConstructor(
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Handler::class.java,
                        RendererListener::class.java,
                        Int::class.javaPrimitiveType
                    )
                    .newInstance(true, DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, eventHandler, eventListener, DefaultRenderersFactory.MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY) as Renderer
                out.add(renderer)
            } catch (e: Exception) {
                // Optional extension missing or not usable; skip it.
            }
        }
        // If the vp9 class is absent under PREFER, out holds one entry and the move leaves it as
        // is. Otherwise [MediaCodec, Libvpx] becomes [Libvpx, MediaCodec].
        if (extensionRendererMode == DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER) out.add(out.removeAt(0))
        return out
    }
}
