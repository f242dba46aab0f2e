package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Built by ParcelCreator(0) from the parcel it was written to. The code names none of its fields, so
 * it writes none and its constructor reads none.
 */
class ParcelRecord(source: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, as ParcelCreator(0) reads nothing. Any field added must appear on both
     * sides, in order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(0) as Parcelable.Creator<ParcelRecord>
    }
}
