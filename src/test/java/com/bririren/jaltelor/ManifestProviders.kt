package com.bririren.jaltelor

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Robolectric does not create the <provider>s declared in the manifest (a device does, before
 * Application.onCreate). Call this to create them, e.g. androidx.startup's InitializationProvider,
 * which then runs the Initializers listed in its meta-data.
 */
object ManifestProviders {
    fun installAll() {
        // frames come one display refresh apart, as a device's vsync paces them: Robolectric's
        // default runs each next frame at once, so a view that asks for every next frame (the LED
        // view while it scrolls) would keep the looper busy forever
        ShadowChoreographer.setPaused(true)
        // At 60 Hz a refresh is about 16 ms, so a view that asks for every frame gets about 60 a
        // second of looper time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // a new process: androidx.startup has run no initializer yet
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // GET_META_DATA is needed too, or each provider's meta-data, the list of Initializers,
        // would not reach create().
        val info = app.packageManager.getPackageInfo(
            app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        // providers is null when the manifest declares none; nothing is created then.
        info.providers?.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }
}
