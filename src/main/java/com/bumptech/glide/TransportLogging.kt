package com.bumptech.glide

import android.os.Build
import android.util.Log

/** Logging of the transport runtime. */
object TransportLogging {
    private const val LOG_PREFIX = "TransportRuntime."

    /** The log tag of a transport class; before API 26 cut to the 23 characters Log allows. */
    @JvmStatic
    fun getTag(tag: String): String {
        val full = LOG_PREFIX + tag
        // The prefix is 17 characters, so before API 26 only 6 characters of tag survive, for
        // example "Uploader" becomes "TransportRuntime.Upload".
        return if (Build.VERSION.SDK_INT < 26 && full.length > 23) full.substring(0, 23) else full
    }

    /** Logs message, formatted with arg, at debug level when that level is loggable for tag. */
    @JvmStatic
    fun debug(tag: String, message: String, arg: Any?) {
        val logTag = getTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            // The string is formatted only when the level is loggable.
            Log.d(logTag, String.format(message, arg))
        }
    }
}
