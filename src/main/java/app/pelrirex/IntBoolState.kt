/*
 * Immutable Parcelable pair of an int and a boolean. writeToParcel writes two ints, the value
 * first and then the flag as 1 for true or 0 for false, and whatever reads it back must follow
 * that order.
 */
package app.pelrirex

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class IntBoolState : Parcelable {

    val integerVar : Int
    val booleanVar : Boolean

    constructor(integerVal : Int, booleanVal: Boolean) : super() {
        integerVar = integerVal
        booleanVar = booleanVal
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(integerVar)
        out.writeInt(if (booleanVar) 1 else 0)
    }
    companion object {
         @JvmField
         val CREATOR : Parcelable.Creator<IntBoolState?> = ParcelCreator(14) as Parcelable.Creator<IntBoolState?>
    }

}
