package app.bundle

import android.os.Bundle
import androidx.media3.common.TrackGroup

/** One saved entry of an EntryGroupArray: a media3 TrackGroup. */
class BundleEntry(@JvmField val group: TrackGroup) : BundleValue {
    /**
     * This is a function value rather than a BundleCreator, so it can be passed straight to
     * BundleLists.fromBundleList.
     */
    companion object {
        /** Reads an entry back from the Bundle media3 saved its TrackGroup to. */
        @JvmField
        val FROM_BUNDLE: (Bundle) -> BundleEntry = { bundle -> BundleEntry(TrackGroup.fromBundle(bundle)) }
    }
}
