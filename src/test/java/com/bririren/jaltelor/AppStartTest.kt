/*
 * Checks that Robolectric boots the manifest's Application as MasterApp, and that installing the
 * manifest providers runs the startup initializers. MMKV's folder existing and its store accepting
 * a write show that this happened.
 */
package com.bririren.jaltelor

import com.bririren.launcher.MasterApp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun bootsAppAndRunsStartupInitializers() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MasterApp)
        ManifestProviders.installAll()
        // MMKVInitializer ran through androidx.startup: the store has its folder and takes values
        assertTrue(File(app.filesDir, "mmkv").isDirectory)
        assertTrue(MMKV.defaultMMKV().encode("started", true))
    }
}
