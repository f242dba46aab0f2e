package j2

import androidx.media3.exoplayer.upstream.Loader

/** media3's Loader constants under their R8 names: n is DONT_RETRY. */
object n_2 {
    @JvmField
    val n: i_2 = Loader.DONT_RETRY
}
