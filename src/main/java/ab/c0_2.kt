package ab

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference

/**
 * Crashlytics' SettingsController under its R8 name, as its settings fetch uses it: a the context,
 * c the settings request, d the settings call, f the holder of the time provider, g_2 the holder of
 * the settings cache file, h the settings in force, i the task source that hands out settings.
 */
class c0_2(
    @JvmField val a: Context,
    @JvmField val c: fb.SettingsRequest,
    @JvmField val d: fa.g,
    @JvmField val f: e7.ValueHolder,
    @JvmField val g_2: e7.ValueHolder,
) {
    @JvmField
    val h = AtomicReference<Any?>()

    @JvmField
    val i = AtomicReference(TaskCompletionSource<Any?>())
}
