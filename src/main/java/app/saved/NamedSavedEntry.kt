package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A SavedEntry with a name written after the entry's own fields, as ParcelCreator(28) reads it. */
class NamedSavedEntry(source: Parcel) : SavedEntry(source) {
    var name: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The entry's own fields come first, and the name must follow them, matching
        // ParcelCreator(28).
        super.writeToParcel(dest, flags)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(28) as Parcelable.Creator<NamedSavedEntry>
    }
}
