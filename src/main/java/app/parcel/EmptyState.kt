package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** A state that carries nothing: it writes no fields and ParcelCreator(2) reads none. */
class EmptyState : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, matching ParcelCreator(2), which reads nothing. A field added here must be
     * added on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2) as Parcelable.Creator<EmptyState>
    }
}
