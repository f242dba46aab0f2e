/*
 * One class serves as many unrelated callbacks, and each method casts the untyped target to the
 * type it needs, so the value held in target decides which methods can run. The two popup
 * constructors inflate a ViewBinding by reflection, add it to a popup container and then act as a
 * property delegate that returns it. The other methods forward to HLS preparation, audio errors,
 * breadcrumb logging, theme widgets, window insets, Play services tasks and a flow backed by a
 * DataFlowBlock. Only then() reads kind.
 */
package app.flow

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.lxj.xpopup.core.CenterPopupView
import com.bririren.theme.widgets.ThemeAppBarLayout
import com.bririren.theme.widgets.ThemeSwitchCompat
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import com.google.android.gms.tasks.TaskCompletionSourceAccess
import com.lxj.xpopup.core.BottomPopupView
import androidx.media3.common.util.Log
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.media3.common.TrackGroup
import org.json.JSONException
import org.json.JSONObject
import u1.AudioRenderer
import v0.DataFlowBlock

class ViewBinder<T> : Flow<Any?>, Continuation<Any?, Any?>, OnTokenCanceledListener, OnApplyWindowInsetsListener,
    p7.Provider, OnCompleteListener<Any?>, wa.AnalyticsEventReceiver, xa.BreadcrumbSource, SequenceableLoader.Callback<SequenceableLoader>, wd.ThumbDrawableHolder {
    /**
     * Every constructor sets kind: 7 for the no-arg constructor, 10 for the binding constructors,
     * and the given value otherwise. then() treats 1 as gathering task results and any other value
     * as calling a Callable.
     */
    @JvmField
    val kind: Int

    /**
     * Each callback casts this to its own expected type, so a mismatched value fails with
     * ClassCastException only when that callback runs. registerBreadcrumbHandler also overwrites
     * it.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        kind = 7
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Inflates the binding through its static inflate method into the popup's center container.
     */
    constructor(bindingClass: Class<T>, popupView: CenterPopupView) {
        kind = 10
        // Requires the static inflate(LayoutInflater, ViewGroup, boolean) that generated bindings
        // have; getMethod throws NoSuchMethodException otherwise.
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        // The observer is attached to the popup's lifecycle before any view is inflated.
        popupView.lifecycle.addObserver(y3.KindLifecycleObserver(this, 7))
        val containerField = ja.ReflectionUtils.findField(popupView.javaClass, "centerPopupContainer")
        // If the field is not found, the null value fails the cast to ViewGroup and construction
        // throws.
        val container = (if (containerField != null) containerField.get(popupView) else null) as ViewGroup
        // attachToParent is false, so the container only supplies layout params to the root, which
        // is added explicitly afterwards.
        val binding = inflate.invoke(null, LayoutInflater.from(popupView.context), container, false) as androidx.viewbinding.ViewBinding
        target = binding
        val root = binding.root
        // Assumes the container produced FrameLayout.LayoutParams; the root is centred before it
        // is added.
        val params = root.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        root.layoutParams = params
        container.addView(binding.root)
    }

    /**
     * Inflates the binding the same way into a bottom popup's bottomPopupContainer, where its root
     * keeps the layout params its layout gives it.
     */
    constructor(bindingClass: Class<T>, popupView: BottomPopupView) {
        kind = 10
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        popupView.lifecycle.addObserver(y3.KindLifecycleObserver(this, 7))
        val containerField = ja.ReflectionUtils.findField(popupView.javaClass, "bottomPopupContainer")
        val container = (if (containerField != null) containerField.get(popupView) else null) as ViewGroup
        val binding = inflate.invoke(null, LayoutInflater.from(popupView.context), container, false) as androidx.viewbinding.ViewBinding
        target = binding
        // Unlike the centre popup, gravity is not changed here.
        container.addView(binding.root)
    }

    /** The popup's binding (kind 10): `private val binding by ViewBinder(XBinding::class.java, this)`. */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = target as T

    override fun onContinueLoadingRequested(source: SequenceableLoader) {
        // The source argument is ignored; the period itself is reported to its callback.
        val period = target as y1.HlsMediaPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    override fun onEvent(name: String, params: Bundle) {
        val handler = target as ya.BreadcrumbHandler?
        if (handler != null) {
            try {
                // The escaped dollars give a literal prefix. For example, name "open" with id=3
                // yields $A$:{"name":"open","parameters":{"id":3}}.
                val message = "\$A\$:" + eventToJson(name, params)
                val core = handler.core
                // Milliseconds since core.startTime travel with the message in a LogLineTask
                // submitted to the background worker. A JSONException drops the event silently.
                val elapsed = System.currentTimeMillis() - core.startTime
                val worker = core.controller
                worker.backgroundWorker.submit(ya.LogLineTask(worker, elapsed, message))
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Reads and writes both go straight to the ThemeSwitchCompat's thumbDrawable.
     */
    override fun setThumbDrawable(drawable: Drawable?) {
        (target as ThemeSwitchCompat).thumbDrawable = drawable
    }

    override fun registerBreadcrumbHandler(handler: ya.BreadcrumbHandler) {
        target = handler
    }

    override fun getThumbDrawable(): Drawable? {
        return (target as ThemeSwitchCompat).thumbDrawable
    }

    fun onAudioSinkError(error: Exception) {
        // The error is always logged, but it is dispatched only when the dispatcher has a handler.
        Log.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(u1.AudioEventRunnable(dispatcher, error, 1))
        }
    }

    override fun get(): Any {
        // The instance must be a Context; each call builds a new SchemaManager.
        val context = (target as e.InstanceFactory).instance as Context
        return u7.SchemaManager(context, u7.SchemaManager.SCHEMA_VERSION, "com.google.android.datatransport.events")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The SafeCollector wraps the downstream collector with the collecting coroutine's context
        // before the block sends values to it.
        val safeCollector = qf.SafeCollector(collector, coroutineContext)
        try {
            (target as DataFlowBlock).sendTo(safeCollector)
        } finally {
            // release() runs even when collection fails or is cancelled.
            safeCollector.release()
        }
    }

    fun hideAndNotify(view: View) {
        // Only views with a parent are set to GONE, but the listener gets onHidden(0) in every
        // case.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as x9.HiddenListener).onHidden(0)
    }

    /**
     * Called when one more child has prepared; once all have, collects their track groups.
     */
    fun onPrepared() {
        val period = target as y1.HlsMediaPeriod
        // Countdown: only the call that brings pendingPrepareCount to zero goes on.
        if (--period.pendingPrepareCount > 0) {
            return
        }
        // With no sample streams, the array is empty and preparation still completes.
        var totalTrackCount = 0
        for (sampleStream in period.sampleStreamWrappers) {
            sampleStream.assertIsPrepared()
            totalTrackCount += sampleStream.trackGroups.length
        }
        // The first pass only sizes the array. With streams holding 2 and 3 groups, there are 5
        // slots: 0–1 for the first and 2–4 for the second, in the order of sampleStreamWrappers.
        val trackGroups = arrayOfNulls<TrackGroup>(totalTrackCount)
        var trackGroupIndex = 0
        for (sampleStream in period.sampleStreamWrappers) {
            sampleStream.assertIsPrepared()
            val trackCount = sampleStream.trackGroups.length
            var i = 0
            while (i < trackCount) {
                sampleStream.assertIsPrepared()
                // Each read is preceded by assertIsPrepared.
                trackGroups[trackGroupIndex] = sampleStream.trackGroups.get(i)
                i++
                trackGroupIndex++
            }
        }
        // requireNoNulls checks that every slot from the sizing pass was filled.
        period.trackGroups = TrackGroupArray(*trackGroups.requireNoNulls())
        period.callback.onPrepared(period)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as ThemeAppBarLayout
        // If the app bar does not fit system windows, it records null instead of the insets.
        val newInsets = if (ViewCompat.getFitsSystemWindows(appBar)) {
            insets
        } else {
            null
        }
        // Objects.equals handles null on either side, so only a real change triggers the redraw
        // flag update and a relayout.
        if (!Objects.equals(appBar.lastInsets, newInsets)) {
            appBar.lastInsets = newInsets
            // Drawing stays disabled unless there is an inset foreground and a positive top inset.
            appBar.setWillNotDraw(!(appBar.insetForeground != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        // The insets are returned as received, not consumed.
        return insets
    }

    override fun onCanceled() {
        // A cancelled token cancels the source only if it has not completed yet.
        TaskCompletionSourceAccess.trySetCanceled(target as TaskCompletionSource<*>)
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // A task with no exception that is cancelled cancels the continuation; otherwise the
        // continuation resumes with the task's result.
        val continuation = target as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            // A failed task resumes the continuation with its exception wrapped by ja.Results.createFailure.
            continuation.resumeWith(ja.Results.createFailure(exception))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                // For kind 1, target is a collection of tasks, and their results are listed in
                // iteration order; the task argument is unused.
                val results = ArrayList<Any?>()
                for (each in target as Collection<Task<*>>) {
                    results.add(each.result)
                }
                return results
            }
            else -> return (target as Callable<*>).call()
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(name: String, params: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
