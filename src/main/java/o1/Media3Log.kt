package o1

import androidx.media3.common.util.Log

/** media3's Log: e logs an error. */
object Media3Log {
    /**
     * Every error logged from here shares this tag.
     */
    private const val TAG = "Media3"

    @JvmStatic
    fun e(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
