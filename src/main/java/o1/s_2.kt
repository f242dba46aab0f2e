package o1

import androidx.media3.common.util.Util

/** media3's Util under its R8 name: a is SDK_INT. */
object s_2 {
    @JvmField
    val a: Int = Util.SDK_INT
}
