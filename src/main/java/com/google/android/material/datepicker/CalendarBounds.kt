package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * Material's CalendarConstraints (its constructor is private there): the first and last month, the
 * validator, the month to open at and the first day of the week. Written start, end, openAt,
 * validator, firstDayOfWeek, the order ParcelCreator(16) reads.
 */
class CalendarBounds(
    val start: CalendarMonth?,
    val end: CalendarMonth?,
    val validator: CalendarConstraints.DateValidator?,
    val openAt: CalendarMonth?,
    val firstDayOfWeek: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The writes run start, end, openAt, validator, while the constructor runs start, end,
     * validator, openAt. The reader must keep the write order, or the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null month is written as a null parcelable and read back as null.
        dest.writeParcelable(start, 0)
        dest.writeParcelable(end, 0)
        dest.writeParcelable(openAt, 0)
        dest.writeParcelable(validator, 0)
        dest.writeInt(firstDayOfWeek)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(16) as Parcelable.Creator<CalendarBounds>
    }
}
