package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** Two longs, written first then second; ParcelCreator(4) reads them back in that order. */
class LongPair(val first: Long, val second: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters: ParcelCreator(4) reads first and then second, so swapping these writes
        // would swap the values.
        dest.writeLong(first)
        dest.writeLong(second)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4) as Parcelable.Creator<LongPair>
    }
}
