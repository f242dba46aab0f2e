package androidx.appcompat.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** ActionMenuPresenter's saved state (private in appcompat): the id of the open sub-menu, j. */
class m_2 : Parcelable {
    @JvmField
    var j: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only j is written, so ParcelCreator(6) must read back exactly one int.
        dest.writeInt(j)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(6) as Parcelable.Creator<m_2>
    }
}
