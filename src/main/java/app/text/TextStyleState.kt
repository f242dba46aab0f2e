package app.text

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import app.parcel.ParcelCreator

/**
 * A text view's saved state: after the super state come text, size, enabled (as an int, 1 for
 * true), extra, start and end, the order ParcelCreator reads for any type outside 0..28.
 */
class TextStyleState(source: Parcel) : AbsSavedState(source) {
    var text: String? = null
    var size: Float = 0f
    var enabled: Boolean = false
    var extra: String? = null
    var start: Int = 0
    var end: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order below must match what ParcelCreator(29) reads. Adding or reordering a
        // field breaks restoring saved state.
        super.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeFloat(size)
        // Written as an int, 1 for true and 0 for false. The reader takes an int from this same
        // slot.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(extra)
        dest.writeInt(start)
        dest.writeInt(end)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(29) as Parcelable.Creator<TextStyleState>
    }
}
