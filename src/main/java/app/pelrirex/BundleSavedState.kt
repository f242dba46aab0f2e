/*
 * Carries a view's saved state plus an optional Bundle through a Parcel: writeToParcel writes the
 * superclass state, then the bundle, and the Parcel constructor reads them back in that order.
 */
package app.pelrirex

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.textfield.internal.SavedStateCreator

class BundleSavedState : View.BaseSavedState {

    constructor(superState: Parcelable?) : super(superState)
    constructor(source: Parcel, loader: ClassLoader?) : super(source) {
        savedBundle = source.readBundle(loader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeBundle(savedBundle)
    }

    var savedBundle: Bundle? = null

    companion object {
         @JvmField
         val CREATOR : Parcelable.ClassLoaderCreator<BundleSavedState?> = SavedStateCreator(5)
    }

}
