package androidx.appcompat.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.parcel.ParcelCreator

/**
 * AppCompatSpinner's saved state (package-private in appcompat): after the super state, whether the
 * drop-down was showing (j), as a byte.
 */
class o0_2(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var j: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The flag goes after the super state and as a byte, 1 or 0; reading must follow that
        // order and width.
        dest.writeByte(if (j) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(7) as Parcelable.Creator<o0_2>
    }
}
