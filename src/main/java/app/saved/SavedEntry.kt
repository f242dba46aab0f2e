package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * A saved entry, built by ParcelCreator(27). The code names none of its fields, so it writes none
 * and its constructor reads none; NamedSavedEntry adds a name after it.
 */
open class SavedEntry(source: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing for now. NamedSavedEntry appends after this, so fields added here move its
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(27) as Parcelable.Creator<SavedEntry>
    }
}
