package com.bumptech.glide

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.startup.EmojiFontConfig

/** Emoji helpers (R8 static holder). */
object e_2 {
    /** The emoji config of the device's emoji font provider, or null when the device has none. */
    @JvmStatic
    fun i(context: Context): EmojiFontConfig? = DefaultEmojiCompatConfig.create(context)?.let { EmojiFontConfig(it) }
}
