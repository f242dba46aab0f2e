package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** Material's Month (package-private there): a year and a month, written in that order. */
class CalendarMonth private constructor(val year: Int, val month: Int) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The year goes first, then the month. Swapping these writes swaps the fields on reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    /**
     * The private constructor leaves of as the only way in. It checks no range, so month 12 or -1
     * is stored as given.
     */
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(18) as Parcelable.Creator<CalendarMonth>

        /** The month of year; month counts from 0 as in java.util.Calendar. */
        @JvmStatic
        fun of(year: Int, month: Int): CalendarMonth = CalendarMonth(year, month)
    }
}
