package app.saved

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A name with an index; written name then index, the order ParcelCreator(25) reads. */
class NamedIndex : Parcelable {
    var name: String? = null
    var index: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // name is written first, then index, as ParcelCreator(25) reads them. A null name is
        // written as null.
        dest.writeString(name)
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(25) as Parcelable.Creator<NamedIndex>
    }
}
