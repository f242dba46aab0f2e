/*
 * Holds an abstract callback base plus a companion of static helpers. Subclasses must supply
 * readiness, a listener, view lookup and error handling, and may override onLoaded. Among the
 * helpers, interpolateColor converts channels with srgbToLinear and linearToSrgb, findField walks
 * class hierarchies and relies on makeAccessible, and buildRequestSpec turns a DASH representation
 * range into a DataSpec. getProxyUrl calls getVideoProxy, which creates one HttpProxyCacheServer
 * on first use, stores it in proxyCache and returns it on each later call. Other helpers build
 * version components, format durations and work out list layout directions.
 */
package app.video

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.media.MediaHelper

import app.launcher.AppGlobals

import codec.ValueProvider

import com.google.firebase.components.ComponentDependency
import com.google.firebase.components.ComponentSpec

import com.danikula.videocache.CacheConfig

import androidx.media3.datasource.DataSpec

import com.danikula.videocache.DefaultDiskUsage
import com.danikula.videocache.DiskUsage
import com.danikula.videocache.DiskUsageTask
import com.danikula.videocache.SizeLimitedDiskUsage

import drawing.PaintHolder

import app.storage.MmkvProperty

import com.google.firebase.platforminfo.VersionExtractor

import files.CacheSettings
import com.blankj.utilcode.util.FileUtils

import app.layout.LayoutDirections

import kotlin.Lazy

import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.media3.exoplayer.dash.manifest.RangedUri

import math.MathUtil

import media.MediaUtil

import com.danikula.videocache.CacheNameGenerator

import com.google.firebase.components.ComponentBuilder

import com.danikula.videocache.SourceInfoDatabase

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import androidx.core.graphics.drawable.DrawableCompat

import com.google.firebase.platforminfo.SdkVersionInfo
import versioninfo.VersionInfoFactory

import com.danikula.videocache.ProxyUtils
import com.danikula.videocache.StorageUtils
import com.danikula.videocache.HttpProxyCacheServer

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale

import kotlin.math.pow

abstract class VideoUtils {
    abstract fun isReady(): Boolean
    abstract fun setListener(glue: MmkvProperty<*>)
    abstract fun getViewAt(index: Int): View?
    abstract fun onError(cause: Throwable?)

    /** Given EmojiCompat once an emoji loader has loaded it; a callback that does not use emoji ignores it. */
    open fun onLoaded(emojiCompat: androidx.emoji2.text.EmojiCompat) {}

    companion object {
        @JvmField
        var proxyCache: HttpProxyCacheServer? = null

        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            // Decodes one sRGB channel in 0..1 to linear light, for example 0.5 becomes (0.555 /
            // 1.055)^2.4, about 0.214; values at or below 0.04045 use the straight-line segment.
            return if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble())
                .toFloat()
        }

        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            // Encodes linear light back to sRGB, the inverse of srgbToLinear: 0.214 becomes about
            // 0.5.
            return if (c <= 0.0031308f) c * 12.92f else (c.toDouble().pow((1 / 2.4f).toDouble()) * 1.055f.toDouble() -
                0.055f.toDouble()).toFloat()
        }

        /** Looks up a field by name, public ones first, then declared ones up the class hierarchy. */
        @JvmStatic
        fun findField(cls: Class<*>, name: String): Field? {
            try {
                // getField also finds inherited public fields; any exception here, not only a
                // missing field, falls through to the declared-field search.
                return makeAccessible(cls.getField(name))!! as Field
            } catch (e: Exception) {
                var current: Class<*> = cls
                while (true) {
                    try {
                        // Checks each class's own declared fields from cls upward and returns null
                        // once the superclass is null; only NoSuchFieldException continues the
                        // walk.
                        return makeAccessible(current.getDeclaredField(name))!! as Field
                    } catch (e1: NoSuchFieldException) {
                        current = current.superclass ?: return null
                    }
                }
            }
        }

        @JvmStatic
        fun makeAccessible(field: Field?): AccessibleObject? {
            if (field == null) {
                return null
            }
            // A public field of a public class is returned as it is; any other field gets
            // setAccessible(true) so reflective get and set pass the access checks.
            if (Modifier.isPublic(field.modifiers) && Modifier.isPublic(field.declaringClass.modifiers)) {
                return field
            }
            if (!field.isAccessible) {
                field.isAccessible = true
            }
            return field
        }

        @JvmStatic
        fun buildRequestSpec(representation: Representation, baseUrl: String, range: RangedUri, flags: Int): DataSpec {
            val builder = DataSpec.Builder()
            builder.setHttpMethod(DataSpec.HTTP_METHOD_GET)
            builder.setHttpRequestHeaders(Collections.emptyMap())
            // This unset length (-1) is overwritten by the range's length two lines later.
            builder.setLength(-1L)
            builder.setUri(range.resolveUri(baseUrl))
            builder.setPosition(range.start)
            builder.setLength(range.length)
            val cacheKey = representation.cacheKey
            // Without a representation cache key, the key is resolved against the first base URL
            // rather than the baseUrl argument, so the same range fetched from another base URL
            // gets the same key; baseUrls must then be non-empty.
            builder.setKey(cacheKey
                ?: range.resolveUri(representation.baseUrls[0].url).toString())
            builder.setFlags(flags)
            return builder.build()
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates and saturates, so 1,500 milliseconds to seconds gives 1.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun versionComponent(name: String, version: String): ComponentSpec {
            // The returned spec hands out this fixed SdkVersionInfo and needs no dependencies.
            val info = SdkVersionInfo(name, version)
            val builder: ComponentBuilder = ComponentSpec.builder(SdkVersionInfo::class.java)
            builder.type = 1
            builder.factory = ValueProvider(info, 25)
            return builder.build()
        }

        @JvmStatic
        fun interpolateColor(a: Int, interpolation: Float, b: Int): Int {
            // Equal colors are returned unchanged without any conversion.
            if (a == b) {
                return a
            }
            // Alpha stays in 0..1, while red, green and blue are moved into linear light, so the
            // mix happens in linear light rather than on raw sRGB values.
            val aA = (a shr 24 and 0xff) / 255.0f
            val aR = srgbToLinear((a shr 16 and 0xff) / 255.0f)
            val aG = srgbToLinear((a shr 8 and 0xff) / 255.0f)
            val aB = srgbToLinear((a and 0xff) / 255.0f)
            val bA = (b shr 24 and 0xff) / 255.0f
            val bR = srgbToLinear((b shr 16 and 0xff) / 255.0f)
            val bG = srgbToLinear((b shr 8 and 0xff) / 255.0f)
            val bB = srgbToLinear((b and 0xff) / 255.0f)
            // Each channel's two endpoints and the fraction go to MathUtil.interpolate.
            val aX = MathUtil.interpolate(bA, aA, interpolation, aA)
            val rX = MathUtil.interpolate(bR, aR, interpolation, aR)
            val gX = MathUtil.interpolate(bG, aG, interpolation, aG)
            val bX = MathUtil.interpolate(bB, aB, interpolation, aB)
            // Repacks the colour as ARGB: alpha to the top byte, and each colour channel is
            // converted back to sRGB, scaled to 0..255 and rounded.
            return Math.round(aX * 255.0f) shl 24 or (Math.round(
                linearToSrgb(rX) * 255.0f) shl 16) or (Math.round(
                linearToSrgb(gX) * 255.0f) shl 8) or Math.round(
                linearToSrgb(bX) * 255.0f)
        }

        /**
         * Converts a dp value to pixels for this device.
         *
         * @param value A value in dp (density-independent pixels)
         * @return The value in pixels
         */
        @JvmStatic
        fun dpToPx(value: Float): Int {
            val density = Resources.getSystem().displayMetrics.density
            // Uses the system display density, not a context's, and adding 0.5 rounds to nearest
            // for positive values: 10 dp at density 2.625 gives 26.75, so 26 px.
            return (value * density + 0.5f).toInt()
        }


        /**
         * Sets the bounds of the drawable and draws it on the canvas.
         */
        @JvmStatic
        fun drawInBounds(drawable: Drawable, canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }

        @JvmStatic
        fun versionComponentFromContext(name: String, extractor: VersionExtractor): ComponentSpec {
            val builder: ComponentBuilder = ComponentSpec.builder(SdkVersionInfo::class.java)
            builder.type = 1
            // Unlike versionComponent, this spec requires a Context, which the factory uses to
            // produce the version.
            builder.add(ComponentDependency.required(Context::class.java))
            builder.factory = VersionInfoFactory(0, name, extractor)
            return builder.build()
        }

        /** Returns a local file URL when the video is cached, else a proxy URL while the proxy is alive. */
        @JvmStatic
        fun getProxyUrl(context: Context, url: String) : String {
            var result = url
            // URLs that are not HTTP or HTTPS, such as local paths, are returned unchanged.
            if(url.startsWith("http://") || url.startsWith("https://")) {
                val proxy = getVideoProxy(context)
                val config = proxy.config
                val cacheRoot = config.cacheRoot
                val target = config.nameGenerator.generate(url)
                // An already cached file is played from disk, and a disk-usage task is queued for
                // it in the background.
                if (File(cacheRoot, target).exists()) {
                    val cacheRoot1 = config.cacheRoot
                    val target1 = config.nameGenerator.generate(url)
                    val ff = File(cacheRoot1, target1)
                    try {
                        // The cast holds for the proxy getVideoProxy builds, since its config is
                        // given a DefaultDiskUsage.
                        val diskUsage: DiskUsage = config.diskUsage as DefaultDiskUsage
                        diskUsage.executor.submit(DiskUsageTask(0, diskUsage, ff))
                    } catch (e: IOException) {
                        HttpProxyCacheServer.LOG.error("Error touching file $ff", e)
                    }
                    result = Uri.fromFile(ff).toString()
                } else if (proxy.isAlive()) {
                    val locale = Locale.US
                    val logger = ProxyUtils.LOG
                    val encoded = try {
                        URLEncoder.encode(url, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException("Error encoding url", e)
                    }
                    result = "http://127.0.0.1:" + proxy.port + "/" + encoded
                }
            }
            return result
        }

        @JvmStatic
        fun getVideoProxy(context: Context) : HttpProxyCacheServer {
            val empty = ""
            // After the first call the stored server is returned, and the context argument is not
            // used.
            proxyCache?.let {
                return it
            }
            val applicationContext = context.applicationContext
            val lock = SourceInfoDatabase.lock
            var sdcardDir: File? = null
            val dbProvider = SourceInfoDatabase(applicationContext, "AndroidVideoCache.db", null, 1)
            val logger = StorageUtils.LOG
            var state = ""
            try {
                // If the state query throws NullPointerException, state keeps its earlier value
                // and the external-storage branch is skipped.
                state = Environment.getExternalStorageState()
            } catch (ignored: NullPointerException) {
            }
            if (Environment.MEDIA_MOUNTED == state) {
                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                val androidDir = File(externalStorageDirectory, "Android")
                val dataDir = File(androidDir, "data")
                val packageName = applicationContext.packageName
                val packageDir = File(dataDir, packageName)
                val externalCacheDir = File(packageDir, "cache")
                if (!externalCacheDir.exists() && !externalCacheDir.mkdirs()) {
                    logger.warn("Unable to create external cache directory")
                } else {
                    sdcardDir = externalCacheDir
                }
            }
            if (sdcardDir == null) {
                sdcardDir = applicationContext.cacheDir
            }
            if (sdcardDir == null) {
                val cacheDirPath = "/data/data/" + applicationContext.packageName + "/cache/"
                logger.warn("Can't define system cache directory! '$cacheDirPath%s' will be used.")
                sdcardDir = File(cacheDirPath)
            }
            File(sdcardDir, "video-cache")
            SizeLimitedDiskUsage(536870912L)
            val headers = MediaHelper(3)
            SizeLimitedDiskUsage(1073741824L)
            val diskUsage = DefaultDiskUsage()
            val mode = CacheSettings.mode
            val appCacheDir = AppGlobals.getApp().cacheDir
            val path = if (appCacheDir != null) appCacheDir.absolutePath else empty
            val videoCacheDir = File(path, "background_video_disk_cache")
            FileUtils.createOrExistsDir(videoCacheDir)
            val fileNameGenerator = CacheNameGenerator()
            // The cache lives in the app cache directory under background_video_disk_cache, with a
            // MediaHelper(3) passed into the config, and a DefaultDiskUsage that getProxyUrl later
            // casts back.
            val config = CacheConfig(videoCacheDir, fileNameGenerator, diskUsage, dbProvider, headers, 9)
            return HttpProxyCacheServer(config).also {
                // The new server is stored so that each later call reuses it.
                proxyCache = it
            }
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the high 32 bits into the low 32, matching Long.hashCode: 1L shl 32 hashes to
            // 1.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun <T> lazyValue(initializer: () -> T): Lazy<T> {
            // Kotlin's default lazy is synchronized, so the initializer runs at most once even
            // with concurrent first reads.
            return lazy(initializer)
        }

        @JvmStatic
        fun <T> singletonList(element: T): List<T> {
            // The returned list is immutable and holds exactly one element.
            return Collections.singletonList(element)
        }

        /** Formats milliseconds as h:mm:ss, or mm:ss below one hour; negative values give "--:--". */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            if (millis < 0L) {
                return "--:--"
            }
            // Each unit is taken modulo the next larger one, and hours wrap at 24: 90,061,000 ms
            // gives "1:01:01", and 59,999 ms gives "00:59".
            val seconds = millis % 60000L / 1000L
            val minutes = millis % 3600000L / 60000L
            val hours = millis % 86400000L / 3600000L
            return if (hours > 0L) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

        @JvmStatic
        fun createPaintHolder(): PaintHolder {
            val holder = PaintHolder(27, false)
            holder.paint = Paint(Paint.ANTI_ALIAS_FLAG)
            return holder
        }

        @JvmStatic
        fun getLayoutDirections(manager: LinearLayoutManager): LayoutDirections {
            val orientation = manager.orientation
            val reverseLayout = manager.reverseLayout
            var rtl = false
            // Vertical lists take RTL straight from the layout direction; horizontal lists flip it
            // when reverseLayout is set.
            val vertical = orientation == LinearLayoutManager.VERTICAL
            if (vertical) {
                if (manager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    rtl = true
                }
            } else {
                if (manager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    rtl = true
                }
                // For example, a horizontal LTR list with reverseLayout gives rtl true, so
                // horizontal is 2.
                rtl = rtl xor reverseLayout
            }
            val horizontal = if (rtl) 2 else 1
            // The vertical value is 2 only for a vertical list with reverseLayout, and 1
            // otherwise.
            val verticalDirection = if (vertical && reverseLayout) 2 else 1
            return LayoutDirections(horizontal, verticalDirection)
        }

        @JvmStatic
        fun setTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }
    }
}
