package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Built by ParcelCreator(1) from the parcel it was written to. The code names none of its fields, so
 * it writes none and its constructor reads none.
 */
class ParcelSnapshot(source: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The empty write matches ParcelCreator(1)'s empty read. A field added here must also be read
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(1) as Parcelable.Creator<ParcelSnapshot>
    }
}
