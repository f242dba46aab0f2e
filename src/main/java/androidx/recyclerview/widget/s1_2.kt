package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * StaggeredGridLayoutManager's saved state (its fields are package-private in recyclerview): anchor
 * j, visible anchor k, span offsets m with their size l, span lookup o with its size n, the flags
 * reverse q, anchor-from-end r and RTL s, and last the full-span items p.
 */
class s1_2 : Parcelable {
    @JvmField
    var j: Int = 0
    @JvmField
    var k: Int = 0
    @JvmField
    var l: Int = 0
    @JvmField
    var m: IntArray? = null
    @JvmField
    var n: Int = 0
    @JvmField
    var o: IntArray? = null
    @JvmField
    var p: List<*>? = null
    @JvmField
    var q: Boolean = false
    @JvmField
    var r: Boolean = false
    @JvmField
    var s: Boolean = false

    override fun describeContents(): Int = 0

    /** Each array follows its size only for a positive size, as ParcelCreator(10) reads it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(j)
        dest.writeInt(k)
        dest.writeInt(l)
        if (l > 0) {
            // writeIntArray writes m's own length before the ints, so l is followed by that length
            // again. The reader of the array gets m's length.
            dest.writeIntArray(m)
        }
        dest.writeInt(n)
        if (n > 0) {
            dest.writeIntArray(o)
        }
        dest.writeInt(if (q) 1 else 0)
        dest.writeInt(if (r) 1 else 0)
        dest.writeInt(if (s) 1 else 0)
        // writeList writes each item by its type, so every full-span item must be a type a Parcel
        // can write.
        dest.writeList(p)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(10) as Parcelable.Creator<s1_2>
    }
}
