/*
 * Gathers several unrelated interface implementations in one class whose shared state is only the
 * construction-time `kind`, which create() alone reads. Most members are no-ops or identity
 * returns. The codec path runs createAdapter() through the companion's createCodec(), then
 * configures and starts the codec, and releases it if any step throws. encode() copies an
 * animation's raw bytes to a file. showRatingDialog() builds popup options, lets the caller set up
 * the dialog, then attaches the options and shows it.
 */
package app.media

import adapter.NavigationHolder

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaCodec

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.media3.common.C

import animated.AnimatedDrawable
import animated.FrameLoader

import bytes.BufferFiles

import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfig

import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.cloudmessaging.zzb
import com.lxj.xpopup.core.PopupInfo
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.dialog.RatingStarGuideDialog

import digest.DigestContainer

import encode.EncodeOptions
import encode.FileEncoder

import events.EventListener

import extractor.InputSource
import extractor.PageSeeker
import extractor.SeekTable
import extractor.UnseekableTable

import lifecycle.ListenerRegistry
import lifecycle.StartStopListener

import loader.DataLoader
import loader.DelegatingLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UrlModel

import media.MediaUtil

import pool.ObjectFactory

import resource.DataResource

import timing.TimeAdjuster

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * `kind` picks what create() returns: the MotionLayout constructor passes 22, which gives an
 * ArrayList.
 */
open class MediaHelper(@JvmField val kind: Int) : CodecAdapterFactory, zas, TimeAdjuster, EventListener, LoaderFactory,
    zzb, FileEncoder, PageSeeker, ListenerRegistry, ObjectFactory {

    // Builds the debug paints; none of them are kept.
    constructor(layout: MotionLayout) : this(22) {
        Rect()
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = -21965
        paint.strokeWidth = 2.0f
        val style = Paint.Style.STROKE
        paint.style = style
        val paint1 = Paint()
        paint1.isAntiAlias = true
        paint1.color = -2067046
        paint1.strokeWidth = 2.0f
        paint1.style = style
        val paint2 = Paint()
        paint2.isAntiAlias = true
        paint2.color = -13391360
        paint2.strokeWidth = 2.0f
        paint2.style = style
        val paint3 = Paint()
        paint3.isAntiAlias = true
        paint3.color = -13391360
        // Text size is 12 scaled by screen density, so density 2.0 gives a 24 px text size.
        paint3.textSize = layout.context.resources.displayMetrics.density * 12.0f
        Paint().isAntiAlias = true
        // Only paint2 gets the dash pattern: 4 px drawn, 8 px skipped, starting at phase 0.
        paint2.pathEffect = DashPathEffect(floatArrayOf(4.0f, 8.0f), 0.0f)
    }

    override fun onEvent(type: Int, data: Serializable?) {}

    override fun createSeekTable(): SeekTable {
        // Passes C.TIME_UNSET as the duration.
        return UnseekableTable(C.TIME_UNSET)
    }

    override fun removeListener(listener: StartStopListener) {}

    /**
     * Kind 7 gives a fresh SHA-256 digest wrapper, and every other kind gives an empty ArrayList,
     * so a MediaHelper(7) pool hands out digests.
     */
    override fun create(): Any {
        return when (kind) {
            7 -> try {
                DigestContainer(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                // Rethrows the checked lookup failure as unchecked, so create() needs no throws
                // clause.
                throw RuntimeException(e)
            }
            else -> ArrayList<Any?>()
        }
    }

    /**
     * Starts the listener at once and does not store it, which is why removeListener has nothing
     * to undo.
     */
    override fun addListener(listener: StartStopListener) {
        listener.onStart()
    }

    /**
     * Identity adjustment: a timestamp of 5,000 comes back as 5,000.
     */
    override fun adjust(value: Long): Long {
        return value
    }

    /**
     * Consumes nothing from the input and always reports -1.
     */
    override fun read(input: InputSource): Long {
        return -1L
    }

    override fun startSeek(position: Long) {}

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): CodecAdapter {
        // Declared outside the try so the catch blocks can release a codec that was created but
        // failed to configure or start; if createCodec itself throws, it is still null and nothing
        // is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            MediaUtil.beginSection("configureCodec")
            // Flags 0 configure the codec as a decoder, with the surface and crypto taken from the
            // config.
            codec.configure(config.format, config.surface, config.crypto, 0)
            MediaUtil.endSection()
            MediaUtil.beginSection("startCodec")
            codec.start()
            MediaUtil.endSection()
            // The started codec is handed to the returned holder, which owns it from here.
            return NavigationHolder(codec)
        } catch (e: IOException) {
            // Frees the codec's native resources before the original exception is rethrown.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        // Wraps the registry's loader for URL models to input streams.
        return DelegatingLoader(registry.loaderFor(UrlModel::class.java, InputStream::class.java), 1)
    }

    /** Writes the raw bytes of the animation to the file. */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // Throws ClassCastException unless data is a DataResource holding an AnimatedDrawable
        // whose frame loader is a FrameLoader.
        val drawable = (data as DataResource).get() as AnimatedDrawable
        var written = false
        try {
            // asReadOnlyBuffer shares the decoder's bytes but keeps its own position, so writing
            // does not move the decoder's buffer.
            BufferFiles.write((drawable.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
            written = true
        } catch (e: IOException) {
        }
        // An IOException is swallowed, and the method returns false.
        return written
    }

    /**
     * Returns 1 for every set of options.
     */
    override fun strategy(options: EncodeOptions): Int {
        return 1
    }

    companion object {
        /** Creates a low-level Codec for the given `config`. */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec {
            val codec = config.codecInfo.name
            MediaUtil.beginSection("createCodec:$codec")
            // The trace section is closed only after createByCodecName returns.
            return MediaCodec.createByCodecName(codec).also { MediaUtil.endSection() }
        }

        @JvmStatic
        fun showRatingDialog(activity: MainActivity,
                             block: (RatingStarGuideDialog.() -> Unit)): RatingStarGuideDialog {
            // Popup options are set on a fresh PopupInfo: dismissal by back press and outside
            // touch, a shadow background, focus request, and -1 for both maximum sizes.
            val builder = PopupInfo().apply {
                isDismissOnBackPressed = true
                atView = null
                decorView = null
                isDismissOnTouchOutside = true
                shadowBgAlpha = 1.0f
                isCenterHorizontal = false
                j = false
                shadowBgColor = 0
                isRequestFocus = true
                maxHeight = -1
                maxWidth = -1
                hasShadowBg = true
                l = true
            }
            val dialog = RatingStarGuideDialog(activity)
            // The caller's block runs before the builder is attached and the dialog is shown by
            // show().
            dialog.run(block)
            // Assigned after the caller's block, so any popupInfo the block set is replaced.
            dialog.popupInfo = builder
            dialog.show()
            // The dialog is returned already showing.
            return dialog
        }
    }

}
