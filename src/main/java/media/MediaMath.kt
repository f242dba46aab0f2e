package media

import androidx.media3.common.util.Util

/** Numeric helpers for media positions. */
object MediaMath {
    /** value limited to min..max. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
