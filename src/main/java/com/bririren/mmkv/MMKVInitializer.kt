/*
 * Initializes MMKV with the given context during androidx.startup, ignoring any exception the
 * initialization throws, and declares no dependencies.
 */
package com.bririren.mmkv

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV

class MMKVInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        runCatching {
            MMKV.initialize(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
