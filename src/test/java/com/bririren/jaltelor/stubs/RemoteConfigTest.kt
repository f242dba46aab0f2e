package com.bririren.jaltelor.stubs

import com.bririren.jaltelor.R
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun remoteConfigAnswersFromItsDefaultsXml() {
        val config = FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()))
        config.setDefaultsAsync(R.xml.remote_config_default)
        assertEquals("false", config.getString("allowFreeAccess"))
        assertFalse(config.getBoolean("allowFreeAccess"))
        assertEquals("", config.getString("no_such_key"))
    }
}
