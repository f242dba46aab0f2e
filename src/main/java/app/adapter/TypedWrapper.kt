/*
 * Bundles many unrelated callback, factory and delegate interfaces into one class that forwards
 * each call to a single untyped wrapped object. The constructor chosen decides what wrapped holds
 * and sets type, which j and toString read to choose between variants. Every interface method
 * casts wrapped to the type it needs, so an instance only works for the interfaces that match the
 * object it was built with; any other call throws ClassCastException. Apart from getValue, nothing
 * checks that wrapped is non-null before casting it. The larger methods, rolloutsStateOf and then,
 * build remote config rollout state and fetch and cache settings, reading their inputs from
 * wrapped.
 */
package app.adapter

import app.messaging.DefaultDisplayListener
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.e_2
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.bririren.jaltelor.MainActivity
import f.ActionMenuCloser
import f1.FragmentHost
import f1.FragmentResultReceiver
import f1.LaunchedFragmentInfo
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import f5.q_2
import fa.g
import g8.DeferredOperation
import kotlin.reflect.KProperty
import androidx.media3.exoplayer.upstream.Loader
import j2.j_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.StringWriter
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import androidx.appcompat.view.menu.MenuBuilder
import l2.k_2
import androidx.media3.common.util.Util
import com.bumptech.glide.manager.SupportRequestManagerFragment
import org.json.JSONException
import org.json.JSONObject

class TypedWrapper : e_2, OnPreparedListener, q6.DisplayHelper, zabz, MenuPresenter.Callback, ActivityResultCallback<Any?>, q_2<Any?, Any?>,
    AssetUriLoader.AssetFetcherFactory<Any?>, UriLoader.LocalUriFetcherFactory<Any?>,
    SuccessContinuation<Void?, Void?>, OnDelegateCreatedListener<LifecycleDelegate>, j_2<Loader.Loadable>, k_2, l9.e_2, o5.RequestManagerTreeNode {
    /**
     * Volatile, so a value written by one thread is seen by reads on other threads without a lock.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: TypedWrapper? = null
    }

    /**
     * The delegate object for every interface method below; its runtime type must match the
     * interface being called, because each use casts it without checking.
     */
    @JvmField
    var wrapped: Any? = null

    /**
     * Fixed at construction and never changed; j and toString branch on it, and the type-only
     * constructor uses it to choose which collection to create.
     */
    @JvmField
    val type: Int

    /**
     * The flag is ignored and wrapped stays null, so getValue throws until something assigns
     * wrapped.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(wrapped: Any?, type: Int) {
        this.wrapped = wrapped
        this.type = type
    }

    /**
     * Fixes type at 9 and wraps the result of d5.d_2 for the given context and 0.
     */
    constructor(context: Context) {
        this.type = 9
        this.wrapped = d5.d_2(context, 0)
    }

    /**
     * Fills wrapped with a new empty container chosen by type: a HashMap for 3, a fixed list of
     * three source builders for 21, a CopyOnWriteArrayList for 22, and a HashSet for every other
     * value.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                wrapped = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            // media source providers matched by file extension or URL pattern
            21 -> wrapped = listOf(
                *arrayOf(
                    h6.sourceTypeBuilder(i6.mediaSourceBuilder(2), ".m3u8", ".*\\.m3u8.*"),
                    h6.sourceTypeBuilder(i6.mediaSourceBuilder(0), ".mpd", ".*\\.mpd.*"),
                    h6.sourceTypeBuilder(i6.mediaSourceBuilder(3), ".ism", ".*\\.ism.*")
                )
            )
            // CopyOnWriteArrayList copies its array on each write, so an iteration in progress
            // keeps seeing the snapshot it started with.
            22 -> wrapped = CopyOnWriteArrayList<Any?>()
            else -> wrapped = HashSet<Any?>()
        }
    }

    /**
     * Converts a media3 AudioAttributes into the platform AudioAttributes, copying content type,
     * flags and usage, and tags the instance as type 24.
     */
    constructor(attributes: androidx.media3.common.AudioAttributes) {
        type = 24
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
            .setUsage(attributes.usage)
        val sdkInt = Util.SDK_INT
        // The allowed capture policy is applied only at level 29 or above, and the spatialization
        // behavior only at 32 or above. On lower levels they are dropped and the builder keeps its
        // defaults.
        if (sdkInt >= 29) {
            l1.AudioAttributesApi29.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            l1.AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior)
        }
        // Built only after the optional level-dependent setters have run, so their values are part
        // of the result.
        this.wrapped = builder.build()
    }

    /**
     * Type 2 ties this instance to the ContentInfo accessors below and makes toString print a
     * ContentInfoCompat form.
     */
    constructor(info: ContentInfo) {
        type = 2
        this.wrapped = info
    }

    /**
     * Starts playback once the player reports it is prepared; if the activity has no videoView at
     * that moment, nothing happens.
     */
    override fun onPrepared() {
        val view: VideoView? = (wrapped as MainActivity).videoView
        if (view != null) {
            view.start()
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) {
        (wrapped as ActionMenuCloser).checkCloseActionMenu(menu)
    }

    /**
     * b, c, getExtras, m, n and o all read the ContentInfo passed to the type 2 constructor.
     */
    override fun b(): Uri? {
        return (wrapped as ContentInfo).linkUri
    }

    override fun c(): ClipData {
        return (wrapped as ContentInfo).clip
    }

    /**
     * Passes the window manager's current default display to the listener synchronously.
     */
    override fun d(listener: DefaultDisplayListener) {
        listener.onDefaultDisplayChanged((wrapped as WindowManager).defaultDisplay)
    }

    override fun e() {}

    /**
     * Results are matched to requests in launch order: pollFirst removes the oldest record even
     * when no fragment is found for its who key. If the queue is empty or the fragment is gone,
     * the result is dropped.
     */
    override fun onActivityResult(o2: Any?) {
        val result = o2 as ActivityResult
        val owner = wrapped as FragmentResultReceiver
        val values = owner.launchedFragments
        val routerRecord = values.pollFirst() as LaunchedFragmentInfo?
        if (routerRecord != null) {
            val refKey = routerRecord.who
            val fragment = owner.fragmentStore.findFragmentByWho(refKey)
            if (fragment != null) fragment.onActivityResult(routerRecord.requestCode, result.resultCode, result.data)
        }
    }

    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<Any?> {
        return com.bumptech.glide.load.data.AssetFileFetcher(manager, path, 0)
    }

    override fun getExtras(): Bundle? {
        return (wrapped as ContentInfo).extras
    }

    override fun h(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    /**
     * Reads the URI through the wrapped ContentResolver.
     */
    override fun build(uri: Uri): com.bumptech.glide.load.data.DataFetcher<Any?> {
        return com.bumptech.glide.load.data.ContentUriFetcher(wrapped as ContentResolver, uri, 1)
    }

    /**
     * Type 16 builds f5.b_2 over the wrapped AssetManager; any other type builds a UriLoader. Both
     * receive this instance as their fetcher factory, so build or buildFetcher supplies the
     * fetchers.
     */
    override fun j(multiFactory: MultiModelLoaderFactory): ModelLoader<out Any?, Any?> {
        return when (type) {
            16 -> f5.b_2(0, wrapped as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    /**
     * The flag is read under the same monitor its writer uses. While it is false, completion is
     * reported like a load error, and the same processManifest(true) is called as in p().
     */
    override fun k(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        // Same wrapped callback as in p; its source gets processManifest(true) on the failure
        // path.
        val holder = wrapped as v1.SntpInitializationCallback
        // the time offset can only be resolved once the time client has been initialized
        val initialized = synchronized(k2.SntpClientState.lock) {
            k2.SntpClientState.isInitialized
        }
        if (!initialized) {
            val error = IOException(ConcurrentModificationException())
            val source: v1.DashSourceTiming = holder.source
            o1.Media3Log.e("Failed to resolve time offset.", error)
            source.processManifest(true)
        } else {
            // Only when the client state reports it is initialized does the callback proceed
            // normally.
            holder.onInitialized()
        }
    }

    /**
     * Always returns true, even when the window has no callback and so no notification is sent.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (wrapped as ActionMenuCloser).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun m(): Int {
        return (wrapped as ContentInfo).flags
    }

    override fun n(): ContentInfo {
        return wrapped as ContentInfo
    }

    override fun o(): Int {
        return (wrapped as ContentInfo).source
    }

    override fun onDelegateCreated(delegate: LifecycleDelegate) {
        // The order matters: the delegate is installed before the queued operations run, so they
        // act on it. Each operation runs once in iteration order, the queue is then cleared so
        // none replays on a later delegate, and savedState is dropped.
        val helper = wrapped as DeferredLifecycleHelper
        helper.delegate = delegate
        val it = helper.pendingOperations.iterator()
        while (it.hasNext()) {
            (it.next() as DeferredOperation).zab()
        }
        helper.pendingOperations.clear()
        helper.savedState = null
    }

    /**
     * Every error is logged and reported as failed. The same Loader.DONT_RETRY is returned whatever errorCount
     * is.
     */
    override fun p(loadable: Loader.Loadable, iOException: IOException, errorCount: Int): Loader.LoadErrorAction {
        // Unlike k, this path always reports failure and never calls onInitialized.
        val holder: v1.DashSourceTiming = (wrapped as v1.SntpInitializationCallback).source
        o1.Media3Log.e(
            "Failed to resolve time offset.",
            iOException
        )
        holder.processManifest(true)
        return Loader.DONT_RETRY
    }

    /**
     * Encodes value as JSON into an in-memory writer using the wrapped config's object and value
     * encoders, fallback encoder and null-handling setting. Closing the context completes the JSON
     * before flushing, and whatever text has been written, possibly partial if encoding threw an
     * IOException, is returned.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = wrapped as mb.JsonEncoderConfig
            val context = mb.JsonValueObjectEncoderContext(
                writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
            )
            context.add(value)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // the target is an in-memory writer
        }
        return writer.toString()
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun rolloutsStateOf(container: cc.ConfigContainer): fc.RolloutsState {
        val rollouts = container.rolloutMetadata
        val fetchTime = container.templateVersionNumber
        val set = HashSet<Any?>()
        // index only advances after an entry is fully added, so a thrown exception leaves the loop
        // at the failing entry.
        var index = 0
        while (index < rollouts.length()) {
            try {
                val jsonObject = rollouts.getJSONObject(index)
                val rolloutId = jsonObject.getString("rolloutId")
                val keys = jsonObject.getJSONArray("affectedParameterKeys")
                if (keys.length() > 1) {
                    String.format(
                        "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId, keys
                    )
                }
                // optString with a default means an empty key array gives an empty parameter key
                // instead of throwing; only the first key is ever used.
                val parameterKey = keys.optString(0, "")
                val parameterValue = (wrapped as cc.ConfigGetParameterHandler).getString(parameterKey)
                fc.RolloutAssignment.ENCODER
                val builder = fc.RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = fetchTime
                builder.setBits = builder.setBits or 1
                set.add(builder.build())
                index++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return fc.RolloutsState(set)
    }

    /**
     * Takes the thisRef and property arguments of a read-only property delegate, but thisRef is
     * unused. It throws IllegalStateException naming the property while wrapped is null, otherwise
     * it returns wrapped.
     */
    fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val value = wrapped
        if (value == null) {
            throw IllegalStateException("Property " + property.name + " should be initialized before get.")
        }
        return value
    }

    fun noteStateNotSaved() {
        (wrapped as FragmentHost).fragments.noteStateNotSaved()
    }

    /**
     * Ignores its input and always returns a task completed with null; the fetched settings are
     * delivered through side effects. An IOException, a status outside 200 to 203, or an
     * unparsable body leaves the cache, preferences and settings untouched. On success, the
     * settings are parsed, cached to a file with expires_at added, the instance id is saved, the
     * settings reference is updated, and the pending settings task is completed.
     */
    override fun then(p0: Void?): Task<Void?> {
        val wrapper = this.wrapped as ab.SettingsController
        val settingsRequest = wrapper.settingsRequest as fb.SettingsRequest
        val loader = wrapper.settingsSpiCall as g

        var fileWriter: FileWriter? = null
        var response: a2.HttpResponse? = null
        var settingsJson: JSONObject? = null

        try {
            val headers = g.queryParamsFor(settingsRequest)
            val request = a1.HttpGetRequest(loader.b, headers)

            val httpRequest = request.headers as HashMap<String, String>
            httpRequest["User-Agent"] = "Crashlytics Android SDK/18.6.0"
            httpRequest["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"

            g.applyHeadersTo(request, settingsRequest)
            headers.toString()

            response = request.execute()
        } catch (e: IOException) {
            // a failed request leaves the settings unchanged
        }

        return if (response == null) {
            Tasks.forResult(null)
        } else {
            val code = response.code
            // Only these four success codes count; for example, 204 or 404 both end with a null
            // task and no update.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                val body = response.body as String
                try {
                    settingsJson = JSONObject(body)
                } catch (e: Exception) {
                    // an unparsable body is treated like a missing one
                }
            }
            return if (settingsJson == null) {
                Tasks.forResult(null)
            } else {
                val holder = wrapper.currentTimeProviderHolder as e7.ValueHolder
                // A settings_version of 3 selects the V3 transform and any other number selects
                // the default one. getInt throws JSONException if the key is missing, and nothing
                // in this method catches it.
                val appSettingsData: fb.Settings =
                    (if (settingsJson.getInt("settings_version") != 3) pb.DefaultSettingsJsonTransform() else u9.SettingsV3JsonTransform()).buildFromJson(
                        holder.value as j7.CurrentTimeProvider, settingsJson
                    )

                val cacheHolder = wrapper.cachedSettingsFileHolder as e7.ValueHolder

                try {
                    // expires_at is added before writing so the cached file carries the expiry.
                    // Any write failure is swallowed, and closeQuietly in finally closes the
                    // writer either way, including when it is still null because the constructor
                    // threw.
                    settingsJson.put("expires_at", appSettingsData.expiresAtMillis)
                    fileWriter = FileWriter(cacheHolder.value as File)
                    fileWriter.write(settingsJson.toString())
                    fileWriter.flush()
                } catch (ignored: Exception) {

                } finally {
                    ya.CommonUtils.closeQuietly(fileWriter)
                }
                settingsJson.toString()
                val instanceId = settingsRequest.instanceId

                val prefs = (wrapper.context as Context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                val edit = prefs.edit()
                edit.putString("existing_instance_identifier", instanceId)
                // apply commits to memory at once and writes to disk in the background.
                edit.apply()

                (wrapper.settings as AtomicReference<Any?>)
                    .set(appSettingsData)
                ((wrapper.settingsTask as AtomicReference<*>)
                    .get() as TaskCompletionSource<Any?>)
                    .trySetResult(appSettingsData)

                Tasks.forResult(null);
            }
        }
    }

    /**
     * Type 2 wraps the ContentInfo text and type 29 appends the fragment, while every other type
     * uses the default object text.
     */
    override fun toString(): String {
        return when (type) {
            2 -> "ContentInfoCompat{" + (wrapped as ContentInfo) + "}"
            29 -> super.toString() + "{fragment=" + (wrapped as SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * The result is recorded and evaluated under the client lock, so it cannot interleave with zab or zac.
     */
    override fun zaa(connectionResult: ConnectionResult) {
        // Records the primary result and runs finishConnection while holding the client's lock,
        // releasing it in finally even if finishConnection throws.
        val lock = wrapped as com.google.android.gms.common.api.internal.DualConnectionClient
        lock.lock.lock()
        try {
            lock.primaryResult = connectionResult
            com.google.android.gms.common.api.internal.DualConnectionClient.finishConnection(lock)
        } finally {
            lock.lock.unlock()
        }
    }

    /**
     * A successful connection is recorded as RESULT_SUCCESS and finished exactly like a result
     * passed to zaa; the bundle is not used.
     */
    override fun zab(bundle: Bundle?) {
        val lock = wrapped as com.google.android.gms.common.api.internal.DualConnectionClient
        lock.lock.lock()
        try {
            lock.primaryResult = ConnectionResult.RESULT_SUCCESS
            com.google.android.gms.common.api.internal.DualConnectionClient.finishConnection(lock)
        } finally {
            lock.lock.unlock()
        }
    }

    /**
     * The first suspension while suspended is false sets it and notifies connectionCallbacks. A suspension while it is true
     * clears it, forwards to connectionListener, and resets primaryResult and secondaryResult.
     */
    override fun zac(cause: Int, flag: Boolean) {
        val lock = wrapped as com.google.android.gms.common.api.internal.DualConnectionClient
        lock.lock.lock()
        try {
            if (lock.suspended) {
                lock.suspended = false
                lock.connectionListener.zac(cause, flag)
                lock.primaryResult = null
                lock.secondaryResult = null
            } else {
                lock.suspended = true
                lock.connectionCallbacks.onConnectionSuspended(cause)
            }
        } finally {
            lock.lock.unlock()
        }
    }
}
