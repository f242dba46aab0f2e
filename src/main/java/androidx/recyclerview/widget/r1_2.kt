package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * StaggeredGridLayoutManager's full-span item (package-private in recyclerview): position j, gap
 * direction k, unwanted-gap-after m, and the gap per span l, written as its length and then, for a
 * positive length, the ints.
 */
class r1_2 : Parcelable {
    @JvmField
    var j: Int = 0
    @JvmField
    var k: Int = 0
    @JvmField
    var l: IntArray? = null
    @JvmField
    var m: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(j)
        dest.writeInt(k)
        // m goes before the gaps, unlike the field order.
        dest.writeInt(if (m) 1 else 0)
        val gaps = l
        // Null and empty both write just a 0. Otherwise writeIntArray adds its own length, so the
        // size appears twice before the ints.
        if (gaps != null && gaps.isNotEmpty()) {
            dest.writeInt(gaps.size)
            dest.writeIntArray(gaps)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(9) as Parcelable.Creator<r1_2>
    }
}
