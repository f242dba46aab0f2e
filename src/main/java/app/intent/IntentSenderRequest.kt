/*
 * Holds an IntentSender, an optional Intent and two int flag fields, and writes them to a Parcel;
 * reading them back is left to CREATOR.
 */
package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    private val flagsValues: Int,
    private val flagsMask: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order: sender, intent, values, mask. Whatever reads them must
     * use that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(flagsMask)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelCreator(20) as Parcelable.Creator<IntentSenderRequest>
    }

}
