package com.bririren.theme

import android.content.Context
import androidx.startup.Initializer
import com.bririren.mmkv.MMKVInitializer

class ThemeInitializer : Initializer<Unit> {

    /**
     * Initializer has no work of its own; its only purpose is to make startup run MMKVInitializer
     * first.
     */
    override fun create(context: Context) {
        // No work of its own; only orders startup after MMKVInitializer.
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(MMKVInitializer::class.java)
    }
}
