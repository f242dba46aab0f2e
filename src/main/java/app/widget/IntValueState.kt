package app.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import app.parcel.ParcelCreator

/** A view's saved state plus an optional int, written after the super state as ParcelCreator(12) reads it. */
class IntValueState(source: Parcel) : AbsSavedState(source) {
    var value: Int? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // writeValue writes a type tag before the value, so a null value is written and read back
        // as null.
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12) as Parcelable.Creator<IntValueState>
    }
}
