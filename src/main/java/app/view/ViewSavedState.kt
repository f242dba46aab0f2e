package app.view

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import app.parcel.ParcelCreator

/** A view's saved state that holds only its super state; ParcelCreator(11) reads it back. */
open class ViewSavedState(source: Parcel) : AbsSavedState(source) {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(11) as Parcelable.Creator<ViewSavedState>
    }
}
