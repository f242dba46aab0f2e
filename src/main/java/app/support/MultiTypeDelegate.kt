/*
 * Packs many unrelated roles into one class. Each constructor fixes an integer type and stores in
 * target the object that role acts on, such as a parser factory, loader config, cache, latch,
 * content-info builder or logger map. Each interface method casts target to the class it expects,
 * and a mismatch fails with ClassCastException. Only createLoader and onSuccess branch on type.
 * The composite-loader methods aggregate an array of SequenceLoader, the connection callbacks
 * update a shared client under its lock, and getLoggerForTag caches shortened tags in a concurrent
 * map.
 */
package app.support

import actionbar.ActionBarController

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.JobFactoryConfig
import androidx.appcompat.widget.MenuItemListener
import androidx.appcompat.widget.WidgetCallback
import androidx.core.splashscreen.R
import androidx.core.view.ContentInfoBuilder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.media3.common.Metadata
import androidx.media3.common.ParserException
import androidx.media3.extractor.metadata.id3.Id3Decoder

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import app.ui.drawer.CollapsingTextState

import buffers.HeaderParser

import bytes.ByteScanner

import caches.KeyCache

import com.bumptech.glide.load.data.ContentUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.DualConnectionClient
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.bririren.jaltelor.JalteLorActivity
import com.bririren.jaltelor.SplashActivity

import contentinfo.ContentInfoCalls


import engine.EngineTask
import engine.SlotTracker
import engine.TaskListener


import extractor.PeekableInput

import fragments.FragmentCoordinator
import fragments.FragmentCoordinatorImpl
import fragments.LaunchedRequest

import functions.RegistrySupplier

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

import loaders.DataLoader
import loaders.DelegatingLoader
import loaders.FactoryLoader
import loaders.LoaderConfig
import loaders.LoaderFactory
import loaders.UriFetcherFactory

import loading.SequenceLoader

import logging.LoggerProvider
import logging.TagLogger

import androidx.media3.exoplayer.dash.manifest.DashManifest
import manifest.ManifestParser

import menu.CascadingPopup
import menu.HoverTask
import android.view.MenuItem
import menu.MenuInfo
import androidx.appcompat.view.menu.MenuBuilder

import androidx.core.util.Pools

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import androidx.media3.exoplayer.upstream.ParsingLoadable

import com.bumptech.glide.util.pool.FactoryPools

import textsupport.TextViewState

import timing.Timer

import typeface.TypefaceApplier

import urlloaders.OptionsLoader

/**
 * One implementation for several callback, builder and factory roles. [type] selects the role
 * and [target] holds the object that role works on.
 */
open class MultiTypeDelegate : LoggerProvider, ContentInfoBuilder, FactoryPools.Factory<Any>, Timer, zabz, ParsingLoadable.Parser<Any>,
    MenuItemListener, ViewPropertyAnimatorUpdateListener, RegistrySupplier, ActivityResultCallback<Any?>, SequenceLoader,
    LoaderFactory, UriFetcherFactory, WidgetCallback, TypefaceApplier, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener {
    /**
     * Fixed at construction. The constructors that take no type argument set it themselves.
     */
    val type: Int
    /**
     * Public and mutable, so a caller can set it after using the (type, flag) constructor, which
     * leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * The flag is not used, and target stays null until it is assigned.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 19 keeps the application meta-data. A missing bundle becomes Bundle.EMPTY, so
     * isSessionsEnabled can cast without a null check. A NameNotFoundException from
     * getApplicationInfo propagates.
     */
    constructor(context: Context) {
        type = 19
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        target = metaData ?: Bundle.EMPTY
    }

    /**
     * Builds the default target for the given type. Any type not listed gets the empty logger map
     * that getLoggerForTag expects.
     */
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            // A failure to create the factory is rethrown unchecked with its cause attached.
            10 -> try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            16 -> LoaderConfig(7)
            18 -> KeyCache(15)
            22 -> SlotTracker(2)
            // The queue starts empty, and recycleBuffer adds parsers to it.
            25 -> ArrayDeque<HeaderParser>(0)
            26 -> ByteScanner(10)
            29 -> CountDownLatch(1)
            else -> ConcurrentHashMap<String, TagLogger>()
        }
    }

    constructor(view: TextView?) {
        type = 8
        target = TextViewState(view)
    }

    /**
     * Type 1 holds a platform ContentInfo.Builder. build, setClip, setFlags, setLinkUri, setExtras
     * and setSource all cast target to that builder.
     */
    constructor(data: ClipData?, source: Int) {
        type = 1
        target = ContentInfoCalls.builderFor(data, source)
    }

    /**
     * Starts a builder from an existing ContentInfoCompat by converting it to the platform
     * ContentInfo. ContentInfoCalls.prepare runs before the builder is made.
     */
    constructor(compat: ContentInfoCompat) {
        type = 1
        ContentInfoCalls.prepare()
        target = ContentInfoCalls.builderFrom(compat.toContentInfo())
    }

    companion object {
        /**
         * Keeps the text after the last period when it fits in 23 characters. Otherwise it returns
         * '*' plus the last 22 characters, 23 in all. Example: "x.ABCDEFGHIJKLMNOPQRSTUVWXYZ" has
         * a 26-letter suffix, so it becomes "*EFGHIJKLMNOPQRSTUVWXYZ".
         */
        @JvmStatic
        fun getLoggerTag(name: String): String {
            val nameLength = name.length
            val lastPeriodIndex = name.lastIndexOf('.')
            // keep only the simple class name when it is short enough
            if (lastPeriodIndex != -1 && nameLength - (lastPeriodIndex + 1) <= 23) {
                return name.substring(lastPeriodIndex + 1)
            }
            return "*" + name.substring(nameLength - 22)
        }
    }

    /**
     * Refreshes the activity's view through its binding, and needs target to be that activity.
     */
    override fun onAction() {
        (target as JalteLorActivity).requireBinding().jalteLorView.refresh()
    }

    /**
     * A false flag leaves the tracker untouched; it does not clear the slot.
     */
    fun markIfEnabled(index: Int, enabled: Boolean) {
        val tracker = target as SlotTracker
        if (enabled) {
            tracker.mark(index)
        }
    }

    /**
     * Has three results: null when the key is absent, so a caller can tell "unset" apart from
     * false.
     */
    fun isSessionsEnabled(): Boolean? {
        val metaData = target as Bundle
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else null
    }

    /**
     * Reads the splash attributes from the activity's theme into one TypedValue, then hands that
     * same object to applyPostSplashTheme for the final lookup.
     */
    fun applyThemeAttributes() {
        val value = TypedValue()
        val theme = (target as SplashActivity).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        applyPostSplashTheme(theme, value)
    }

    @Throws(IOException::class)
    fun readId3Metadata(input: PeekableInput, framePredicate: Id3Decoder.FramePredicate?): Metadata? {
        val scratchData = target as ByteScanner
        var result: Metadata? = null
        var totalSize = 0
        while (true) {
            try {
                // Running out of input before a full header ends the scan without an error.
                input.peekFully(scratchData.data, 0, Id3Decoder.ID3_HEADER_LENGTH, false)
            } catch (e: EOFException) {
                break
            }
            scratchData.setPosition(0)
            if (scratchData.readUInt24() != Id3Decoder.ID3_TAG) {
                break
            }
            // Skips the version and flags bytes that follow the 3-byte marker, which leaves the
            // size field next.
            scratchData.skip(3)
            val tagSize = scratchData.readSyncSafeInt()
            // The tag size excludes the header, so the header length is added back. For example, a
            // tagSize of 257 with a 10-byte header spans 267 bytes.
            val frameSize = tagSize + Id3Decoder.ID3_HEADER_LENGTH
            // The header bytes are copied from scratch, and the tag body is peeked directly after
            // them into the same array.
            if (result == null) {
                val frameData = ByteArray(frameSize)
                System.arraycopy(scratchData.data, 0, frameData, 0, Id3Decoder.ID3_HEADER_LENGTH)
                input.peekFully(frameData, Id3Decoder.ID3_HEADER_LENGTH, tagSize, false)
                result = Id3Decoder(framePredicate).decode(frameData, frameSize)
            } else {
                // Later tags are only stepped over in the peek window and are never decoded.
                input.advancePeek(tagSize, false)
            }
            totalSize += frameSize
        }
        // Rewinds the peek, then advances over every tag seen, so the next peek starts at the
        // first byte after the metadata.
        input.peekPosition = 0
        input.advancePeek(totalSize, false)
        return result
    }

    /**
     * Drops the parser's data before queueing it for reuse. It is synchronized on this delegate,
     * which guards the queue.
     */
    @Synchronized
    fun recycleBuffer(buffer: HeaderParser) {
        buffer.rawData = null
        buffer.header = null
        val bufferRecycleQueue = target as ArrayDeque<HeaderParser>
        bufferRecycleQueue.offer(buffer)
    }

    /**
     * A resource id of 0 means no theme is named, so the current theme stays.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as SplashActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Cancels pending hover work and finds the shown menu that owns the entered item. It then
     * posts a HoverTask for 200 ms later, carrying the menu shown after it. Menus not currently
     * shown are ignored.
     */
    override fun onMenuItemEnter(menu: MenuBuilder?, item: MenuItem?) {
        val popup = target as CascadingPopup
        // A null token removes every pending callback and message on the handler.
        popup.handler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        val size = shownMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shownMenus[index] as MenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Moves to the next deeper menu. For example, entering shownMenus[1] of three passes
        // shownMenus[2], and entering the last one passes null.
        index++
        val nextInfo = if (index < shownMenus.size) shownMenus[index] as MenuInfo else null
        val task = HoverTask(this, nextInfo, item, menu)
        val uptime = SystemClock.uptimeMillis() + 200L
        // Using the menu as the token lets onMenuItemExit cancel only this menu's task.
        popup.handler.postAtTime(task, menu, uptime)
    }

    override fun apply(): ActivityResultRegistry {
        return target as ActivityResultRegistry
    }

    override fun isLoading(): Boolean {
        // Returns true as soon as any child is loading. An empty array yields false.
        val loaders = target as Array<SequenceLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Builds an EngineTask from the executors, listeners and pool held by the config, casting each
     * field to the type that EngineTask takes.
     */
    override fun create(): Any {
        val config = target as JobFactoryConfig
        val diskCacheExecutor = config.diskCacheExecutor as GlideExecutor
        val jobListener = config.jobListener as TaskListener
        val resourceListener = config.resourceListener as TaskListener
        val sourceExecutor = config.sourceExecutor as GlideExecutor
        val sourceUnlimitedExecutor = config.sourceUnlimitedExecutor as GlideExecutor
        val animationExecutor = config.animationExecutor as GlideExecutor
        val pool = config.pool as Pools.Pool<Any>
        return EngineTask(
            diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor,
            jobListener, resourceListener, pool
        )
    }

    /**
     * Builds the platform ContentInfo and wraps it back into the compat type.
     */
    override fun build(): ContentInfoCompat {
        val platformContent = (target as ContentInfo.Builder).build()
        return ContentInfoCompat.toContentInfoCompat(platformContent)
    }

    /**
     * Names of up to 23 characters are used as they are. Longer dotted names shrink each package
     * segment to its first letter, plus '*' if the segment was longer, and keep the last segment
     * whole when the result fits in 23. Otherwise they fall back to getLoggerTag. Example:
     * "com.example.widget.Helper" (25 characters) becomes "c*.e*.w*.Helper".
     */
    override fun getLoggerForTag(name: String): TagLogger {
        var tag = name
        // tags longer than 23 characters are shortened
        if (tag.length > 23) {
            val nameLength = tag.length
            val tagBuilder = StringBuilder(26)
            var tagStartAppending = 0
            var depth = 0
            while (true) {
                val periodIndex = tag.indexOf('.', tagStartAppending)
                if (periodIndex == -1) {
                    // No period is left, so the last segment is appended if it fits. A name with
                    // no period at all leaves depth at 0 and always falls back.
                    tag = if (depth != 0 && depth + (nameLength - tagStartAppending) <= 23) {
                        tagBuilder.append(tag, tagStartAppending, nameLength).toString()
                    } else {
                        getLoggerTag(tag)
                    }
                    break
                }
                tagBuilder.append(tag[tagStartAppending])
                if (periodIndex - tagStartAppending > 1) {
                    tagBuilder.append('*')
                }
                tagBuilder.append('.')
                tagStartAppending = periodIndex + 1
                depth = tagBuilder.length
                // depth is the length of the abbreviated prefix so far. Once it passes 23,
                // abbreviation is abandoned.
                if (depth > 23) {
                    tag = getLoggerTag(tag)
                    break
                }
            }
        }
        // Caches one logger per final tag. putIfAbsent keeps the first logger when two threads
        // race, so every caller of a tag gets the same instance.
        val loggers = target as ConcurrentHashMap<String, TagLogger>
        var logger = loggers[tag]
        if (logger == null) {
            val adapter = TagLoggerAdapter()
            logger = adapter
            adapter.name = tag
            val existingLogger = loggers.putIfAbsent(tag, logger)
            if (existingLogger != null) {
                logger = existingLogger
            }
        }
        return logger
    }

    /**
     * Delivers a result to the fragment that launched the oldest queued request, found by its who
     * key. Nothing happens when no request is queued or the fragment is no longer in the store.
     */
    override fun onActivityResult(obj1: Any?) {
        val result = obj1 as ActivityResult?
        val mFragmentManager: FragmentCoordinator = target as FragmentCoordinatorImpl
        // The request is removed whether or not its fragment is found, so results are paired with
        // launches in the order they were made.
        val pendingIntentRequest = mFragmentManager.launchedRequests.pollFirst() as LaunchedRequest?
        if (pendingIntentRequest != null) {
            val who = pendingIntentRequest.who
            val targetFragment = mFragmentManager.fragmentStore.findFragmentByWho(who)
            if (targetFragment != null) {
                val resultCode = result!!.resultCode
                targetFragment.onActivityResult(pendingIntentRequest.requestCode, resultCode, result.data)
            }
        }
    }

    override fun setClip(clipData: ClipData?) {
        ContentInfoCalls.setClip(target as ContentInfo.Builder, clipData)
    }

    override fun setFlags(flags: Int) {
        ContentInfoCalls.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Fetches content URIs through the stored ContentResolver.
     */
    override fun createFetcher(uri: Uri?): DataFetcher<Any?> {
        val contentResolver = target as ContentResolver
        return ContentUriFetcher(contentResolver, uri, 0)
    }

    /**
     * Type 16 delegates with the stored LoaderConfig, type 17 wraps this delegate, and any other
     * type builds an OptionsLoader over the KeyCache.
     */
    override fun createLoader(registry: MultiModelLoaderFactory?): DataLoader {
        return when (type) {
            16 -> DelegatingLoader(target as LoaderConfig, 1)
            17 -> FactoryLoader(this)
            else -> OptionsLoader(target as KeyCache)
        }
    }

    /**
     * Removes only the hover task posted with this menu as its token.
     */
    override fun onMenuItemExit(menu: MenuBuilder?, item: MenuItem?) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns the earliest next-load position among the children, skipping any that report
     * Long.MIN_VALUE, the end-of-source marker. For example, 5000, MIN_VALUE and 3000 give 3000.
     * If every child is at the end, or there are none, the marker itself is returned.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = target as Array<SequenceLoader>
        var nextLoadPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderPositionUs = loader.getNextLoadPositionUs()
            if (loaderPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = minOf(nextLoadPositionUs, loaderPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    /**
     * Invalidates the parent of the controller's container on each animation frame so that it
     * redraws.
     */
    override fun onAnimationUpdate(view: View) {
        val topParent = (target as ActionBarController).container.parent as View
        topParent.invalidate()
    }

    /**
     * Cancellation releases the latch just as success does, so a waiter wakes whatever the
     * outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Failure also counts down, so the waiter is released rather than blocked.
     */
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Type 28 passes success on as a token-cancel notification. Any other type counts down the
     * latch.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            28 -> (target as OnTokenCanceledListener).onCanceled()
            else -> (target as CountDownLatch).countDown()
        }
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoCalls.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Uses the same reduction as getNextLoadPositionUs, applied to buffered positions.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = target as Array<SequenceLoader>
        var bufferedPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = minOf(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    /**
     * Recalculates the collapsing text only when setTypeface reports a change.
     */
    override fun applyTypeface(newTypeface: Typeface?) {
        val textState = target as CollapsingTextState
        if (textState.setTypeface(newTypeface)) {
            textState.recalculate(false)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoCalls.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * Runs passes until one makes no progress. Each pass loads the children whose next position
     * equals the overall minimum or is at or below positionUs. For example, with children at 1000
     * and 4000 and positionUs 2000, only the first loads. Returns whether any pass made progress,
     * and stops at once when every child is at the end of source.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = target as Array<SequenceLoader>
            madeProgressThisIteration = false
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs ||
                    (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)
                ) {
                    // The non-short-circuit or ensures that every eligible child loads, even after
                    // an earlier one has made progress.
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    /**
     * Makes a new pull parser from the shared factory on each call. XML errors become a
     * malformed-manifest ParserException.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, reader: InputStream): Any {
        try {
            val parser = (target as XmlPullParserFactory).newPullParser()
            parser.setInput(reader, null)
            return ManifestParser(uri.toString()).parse(parser)
        } catch (e: XmlPullParserException) {
            throw ParserException.createForMalformedManifest(null, e)
        }
    }

    /**
     * Forwards to every child in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = target as Array<SequenceLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    override fun setSource(source: Int) {
        ContentInfoCalls.setSource(target as ContentInfo.Builder, source)
    }

    /**
     * The primary connection failed. The result is recorded and finishConnection combines the
     * outcomes, all while holding the client lock.
     */
    override fun zaa(result: ConnectionResult) {
        val client = target as DualConnectionClient
        client.lock.lock()
        try {
            client.primaryResult = result
            DualConnectionClient.finishConnection(client)
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * The primary connection succeeded. The hint is merged into any existing one, then success is
     * recorded and the connection is finished while holding the lock.
     */
    override fun zab(connectionHint: Bundle?) {
        val client = target as DualConnectionClient
        client.lock.lock()
        try {
            val existingHint = client.connectionHint
            if (existingHint == null) {
                client.connectionHint = connectionHint
            } else if (connectionHint != null) {
                existingHint.putAll(connectionHint)
            }
            client.primaryResult = ConnectionResult.RESULT_SUCCESS
            DualConnectionClient.finishConnection(client)
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * If the secondary connection already succeeded and the client is not suspended, suspension is
     * reported once and both results are kept. Otherwise the flag is cleared, the listener is
     * told, and both results are reset.
     */
    override fun zac(cause: Int, flag: Boolean) {
        val client = target as DualConnectionClient
        val lock = client.lock
        lock.lock()
        try {
            if (!client.suspended) {
                val secondaryResult = client.secondaryResult
                if (secondaryResult != null && secondaryResult.isSuccess) {
                    client.suspended = true
                    client.connectionCallbacks.onConnectionSuspended(cause)
                    return
                }
            }
            client.suspended = false
            client.connectionListener.zac(cause, flag)
            client.secondaryResult = null
            client.primaryResult = null
        } finally {
            lock.unlock()
        }
    }
}
