package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * One saved record of a manager's history, built by ParcelCreator(23). The code names none of its
 * fields, so it writes none and its constructor reads none.
 */
class SavedRecord(source: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The empty write matches ParcelCreator(23)'s empty read, so a field added must go into both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(23) as Parcelable.Creator<SavedRecord>
    }
}
