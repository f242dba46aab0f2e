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
import androidx.media3.exoplayer.source.SequenceableLoader.Callback as k0_2
import androidx.media3.exoplayer.source.SequenceableLoader as l0_2
import androidx.media3.exoplayer.source.TrackGroupArray as o0_2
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
import androidx.media3.common.TrackGroup as a1_2
import org.json.JSONException
import org.json.JSONObject
import u1.w_2
import v0.r_2

/**
 * Each method casts target to the type it needs, so an instance only works for the methods
 * matching what it was built with. Any other call throws ClassCastException.
 */
class ViewBinder<T> : Flow<Any?>, Continuation<Any?, Any?>, OnTokenCanceledListener, OnApplyWindowInsetsListener,
    p7.b_2, OnCompleteListener<Any?>, wa.b_2, xa.a_2, k0_2<l0_2>, wd.g {
    @JvmField
    val kind: Int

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
        // The static inflate is called with a null receiver. attachToParent is false so the root
        // is added only once, by the later addView call.
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        popupView.lifecycle.addObserver(y3.a_2(this, 7))
        val containerField = ja.ReflectionUtils.findField(popupView.javaClass, "centerPopupContainer")
        // A missing field gives null, and the cast then throws.
        val container = (if (containerField != null) containerField.get(popupView) else null) as ViewGroup
        val binding = inflate.invoke(null, LayoutInflater.from(popupView.context), container, false) as viewbinding.ObservableHolder
        target = binding
        val root = binding.root
        val params = root.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        root.layoutParams = params
        container.addView((target as viewbinding.ObservableHolder?)!!.root)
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
        popupView.lifecycle.addObserver(y3.a_2(this, 7))
        val containerField = ja.ReflectionUtils.findField(popupView.javaClass, "bottomPopupContainer")
        val container = (if (containerField != null) containerField.get(popupView) else null) as ViewGroup
        val binding = inflate.invoke(null, LayoutInflater.from(popupView.context), container, false) as viewbinding.ObservableHolder
        target = binding
        container.addView(binding.root)
    }

    /** The popup's binding (kind 10): `private val binding by ViewBinder(XBinding::class.java, this)`. */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = target as T

    override fun onContinueLoadingRequested(source: l0_2) {
        val period = target as y1.k_2
        period.z.onContinueLoadingRequested(period)
    }

    override fun b(name: String, params: Bundle) {
        val handler = target as ya.o?
        if (handler != null) {
            try {
                // The event is sent as the "$A$:" prefix followed by its JSON. If the JSON cannot
                // be built, the event is dropped silently.
                val message = "\$A\$:" + eventToJson(name, params)
                val core = handler.a
                val elapsed = System.currentTimeMillis() - core.d
                val worker = core.g
                worker.e.M(ya.k_2(worker, elapsed, message))
            } catch (e: JSONException) {
            }
        }
    }

    override fun c(drawable: Drawable?) {
        (target as ThemeSwitchCompat).thumbDrawable = drawable
    }

    override fun e(handler: ya.o) {
        target = handler
    }

    override fun f(): Drawable? {
        return (target as ThemeSwitchCompat).thumbDrawable
    }

    fun onAudioSinkError(error: Exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as w_2).N0
        val handler = dispatcher.a
        if (handler != null) {
            handler.post(u1.e_2(dispatcher, error, 1))
        }
    }

    override fun get(): Any {
        val context = (target as e.InstanceFactory).instance as Context
        return u7.k_2(context, u7.k_2.m, "com.google.android.datatransport.events")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = qf.g(collector, coroutineContext)
        try {
            (target as r_2).e(safeCollector)
        } finally {
            // m() runs even when collection fails or is cancelled.
            safeCollector.m()
        }
    }

    fun hideAndNotify(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as x9.e_2).a(0)
    }

    /**
     * Called when one more child has prepared; once all have, collects their track groups.
     */
    fun onPrepared() {
        val period = target as y1.k_2
        // Countdown: only the call that brings A to zero goes on.
        if (--period.A > 0) {
            return
        }
        var totalTrackCount = 0
        for (sampleStream in period.C) {
            sampleStream.f()
            totalTrackCount += sampleStream.R.length
        }
        // The first pass only sizes the array. With streams holding 2 and 3 groups, there are 5
        // slots: 0–1 for the first and 2–4 for the second, in the order of C.
        val trackGroups = arrayOfNulls<a1_2>(totalTrackCount)
        var trackGroupIndex = 0
        for (sampleStream in period.C) {
            sampleStream.f()
            val trackCount = sampleStream.R.length
            var i = 0
            while (i < trackCount) {
                sampleStream.f()
                trackGroups[trackGroupIndex] = sampleStream.R.get(i)
                i++
                trackGroupIndex++
            }
        }
        period.B = o0_2(*trackGroups.requireNoNulls())
        period.z.onPrepared(period)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as ThemeAppBarLayout
        // Insets are kept only when the bar fits system windows. Layout is redone only on a
        // change, and the insets are passed on unconsumed.
        val newInsets = if (ViewCompat.getFitsSystemWindows(appBar)) {
            insets
        } else {
            null
        }
        if (!Objects.equals(appBar.lastInsets, newInsets)) {
            appBar.lastInsets = newInsets
            // Drawing is enabled only when there is a foreground to draw into a positive top
            // inset.
            appBar.setWillNotDraw(!(appBar.insetForeground != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    override fun onCanceled() {
        TaskCompletionSourceAccess.trySetCanceled(target as TaskCompletionSource<*>)
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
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
            // The results are read directly, so every task must already have succeeded. Otherwise
            // getResult throws.
            1 -> {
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
