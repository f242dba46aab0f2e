package app.media

import androidx.media3.common.util.Util
import app.bundle.BundleEntry
import app.bundle.BundleValue

/** An array of entries (media3 track groups), read back from the list saved under KEY_ENTRIES. */
class EntryGroupArray(vararg entries: BundleEntry) : BundleValue {
    @JvmField
    val entries: List<BundleEntry> = entries.toList()

    companion object {
        /** The key media3's TrackGroupArray.toBundle saves its group bundles under. */
        @JvmField
        val KEY_ENTRIES: String = Util.intToStringMaxRadix(0)
    }
}
