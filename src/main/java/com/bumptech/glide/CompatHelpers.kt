package com.bumptech.glide

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.startup.EmojiFontConfig

/**
 * Holder of kotlin stdlib and emoji helpers.
 */
object CompatHelpers {
    /** kotlin.addSuppressed: records other as suppressed by exception, unless both are the same. */
    @JvmStatic
    fun addSuppressed(exception: Throwable, other: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
        // itself, so that case is skipped.
        if (exception !== other) exception.addSuppressed(other)
    }

    /** The emoji config of the device's emoji font provider, or null when the device has none. */
    @JvmStatic
    fun emojiFontConfig(context: Context): EmojiFontConfig? = DefaultEmojiCompatConfig.create(context)?.let { EmojiFontConfig(it) }
}
