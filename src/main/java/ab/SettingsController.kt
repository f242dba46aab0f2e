package ab

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference

/**
 * Crashlytics' SettingsController, as its settings fetch uses it: the settings request, the settings
 * call, the holder of the time provider, the holder of the settings cache file, the settings in
 * force, and the task source that hands out settings.
 */
class SettingsController(
    @JvmField val context: Context,
    @JvmField val settingsRequest: fb.SettingsRequest,
    @JvmField val settingsSpiCall: fa.g,
    @JvmField val currentTimeProviderHolder: e7.ValueHolder,
    @JvmField val cachedSettingsFileHolder: e7.ValueHolder,
) {
    /**
     * Starts null; the AtomicReference lets threads swap the settings in force without a lock.
     */
    @JvmField
    val settings = AtomicReference<Any?>()

    /**
     * A TaskCompletionSource completes only once, so a fresh source has to be swapped in to hand
     * out new settings.
     */
    @JvmField
    val settingsTask = AtomicReference(TaskCompletionSource<Any?>())
}
