package utils

import android.content.Context

object ColorDrawableFactory {
    /** The width of the app's window in px. */
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
