package o1

import androidx.media3.common.util.Log

/** media3's Log under its R8 name: l logs an error. */
object a_2 {
    private const val TAG = "Media3"

    @JvmStatic
    fun l(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
