/*
 * Holds a manager's saved state as a Parcelable: the id lists, the record array, the current
 * index, the primary id, and the result and named-index lists. writeToParcel writes them in one
 * fixed order, and ParcelCreator(26) reads them back in that order.
 */
package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A manager's saved state; writeToParcel keeps the order ParcelCreator(26) reads. */
class SavedManagerState : Parcelable {
    var activeIds: ArrayList<String>? = null
    var addedIds: ArrayList<String>? = null
    var records: Array<SavedRecord?>? = null
    var currentIndex: Int = 0
    var primaryId: String? = null
    var resultKeys: ArrayList<String>? = null
    var resultGroups: ArrayList<SavedRecordGroup>? = null
    var namedIndices: ArrayList<NamedIndex>? = null

    override fun describeContents(): Int = 0

    /**
     * Changing the order of these writes, or adding one, shifts every later field for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(activeIds)
        dest.writeStringList(addedIds)
        // The records array may contain null entries, and writeTypedArray keeps each null slot in
        // place.
        dest.writeTypedArray(records, flags)
        dest.writeInt(currentIndex)
        dest.writeString(primaryId)
        dest.writeStringList(resultKeys)
        dest.writeTypedList(resultGroups)
        dest.writeTypedList(namedIndices)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(26) as Parcelable.Creator<SavedManagerState>
    }
}
