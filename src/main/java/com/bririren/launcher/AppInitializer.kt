/*
 * Does nothing in create. Its only effect is making Startup initialize MMKV first.
 */
package com.bririren.launcher

import android.content.Context
import androidx.startup.Initializer
import com.bririren.mmkv.MMKVInitializer

class AppInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(MMKVInitializer::class.java)
    }

    override fun create(context: Context) {
    }
}
