/*
 * Immutable Parcelable pair of ints: writeToParcel writes firstInt then secondInt and nothing
 * more, so state (3, 7) becomes exactly the ints 3 then 7, the order any reader must follow.
 */
package app.pelrirex

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class IntPairState : Parcelable {
    val firstInt : Int
    val secondInt: Int

    constructor(firstIntVal : Int, secondIntVal :  Int) : super() {
        firstInt = firstIntVal
        secondInt = secondIntVal
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(firstInt)
        out.writeInt(secondInt)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<IntPairState?> = ParcelCreator(13) as Parcelable.Creator<IntPairState?>
    }
}
