package com.bririren.jaltelor

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric does not create the <provider>s declared in the manifest (a device does, before
 * Application.onCreate). Call this to create them, e.g. androidx.startup's InitializationProvider,
 * which then runs the Initializers listed in its meta-data.
 */
object ManifestProviders {
    fun installAll() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(
            app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers?.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }
}
