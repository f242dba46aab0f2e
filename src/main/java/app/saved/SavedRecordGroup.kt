package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A group of saved records, read back by ParcelCreator(24) in the order written. */
class SavedRecordGroup(source: Parcel) : Parcelable {
    /**
     * null when a null list was written; the writeTypedList below writes it back the same way.
     */
    val records: ArrayList<SavedRecord>? = source.createTypedArrayList(SavedRecord.CREATOR)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(records)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(24) as Parcelable.Creator<SavedRecordGroup>
    }
}
