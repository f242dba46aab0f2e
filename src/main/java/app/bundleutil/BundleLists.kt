package app.bundleutil

import android.os.Bundle

/** Reads a list of values back from their Bundles. */
object BundleLists {
    @JvmStatic
    fun <T> fromBundleList(creator: (Bundle) -> T, bundles: List<Bundle>): List<T> = bundles.map(creator)
}
