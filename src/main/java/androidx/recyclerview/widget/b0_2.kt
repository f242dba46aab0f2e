package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * LinearLayoutManager's saved state (its fields are package-private in recyclerview): anchor
 * position j, anchor offset k and layout-from-end l, the flag as an int (1 for true).
 */
class b0_2 : Parcelable {
    @JvmField
    var j: Int = 0
    @JvmField
    var k: Int = 0
    @JvmField
    var l: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(j)
        dest.writeInt(k)
        // The flag is written as an int, not a byte, after j and k, so ParcelCreator(8) must read
        // three ints in this order.
        dest.writeInt(if (l) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(8) as Parcelable.Creator<b0_2>
    }
}
