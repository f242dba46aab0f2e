package app.bundle

import android.os.Bundle

/** Reads a value back from the Bundle it was saved to. */
interface BundleCreator {
    /**
     * Callers get only a BundleValue and must cast it to the implementation's type.
     */
    fun fromBundle(bundle: Bundle): BundleValue
}
