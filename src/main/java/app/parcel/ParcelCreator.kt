/*
 * Rebuilds objects from a Parcel for many unrelated types, with the integer given at construction
 * choosing which one, so one creator class can serve as the CREATOR for each of them.
 * createFromParcel reads values in exactly the order the matching writer stored them, since a
 * Parcel holds no field names. newArray returns a null-filled array typed to the same class. A
 * type number outside 0 to 28 falls through to the last branch in both methods, giving
 * TextStyleState rather than an error.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.o0_2
import androidx.recyclerview.widget.b0_2
import androidx.recyclerview.widget.r1_2
import androidx.recyclerview.widget.s1_2
import androidx.versionedparcelable.ParcelImpl
import androidx.activity.result.ActivityResult
import app.intent.IntentSenderRequest
import app.pelrirex.IntBoolState
import app.pelrirex.IntPairState
import app.saved.NamedIndex
import app.saved.NamedSavedEntry
import app.saved.SavedEntry
import app.saved.SavedManagerState
import app.saved.SavedRecord
import app.saved.SavedRecordGroup
import app.text.TextStyleState
import app.view.ViewSavedState
import app.widget.IntValueState
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.material.datepicker.CalendarMonth
import com.google.android.material.datepicker.DateValidatorPointForward
import com.bririren.jaltelor.bean.EffectInfo

class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the parcel's current position onward. Reading one value too many or too few
     * shifts every later read, both for this object and for anything written after it in the same
     * parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ParcelRecord(parcel)
            1 -> ParcelSnapshot(parcel)
            2 -> EmptyState()
            3 -> ParcelEntry(parcel)
            4 -> parcel.run {
                LongPair(readLong(), readLong())
            }

            5 -> parcel.run {
                zzd(readStrongBinder())
            }

            6 -> parcel.run {
                m_2().also { instance ->
                    instance.j = readInt()
                }
            }

            7 -> parcel.run {
                // The constructor reads its part of the parcel first, and one more byte is read
                // after it. Any nonzero byte counts as true, so only a zero byte gives false.
                o0_2(parcel).also { holder ->
                    holder.j = if (readByte() != 0.toByte()) true else false
                }
            }

            8 -> parcel.run {
                b0_2().also { instance ->
                    instance.j = readInt()
                    instance.k = readInt()
                    // Only the exact int 1 counts as true, so 0, 2 or -1 all give false. Case 14
                    // differs: there any nonzero int is true.
                    instance.l = if (readInt() == 1) true else false
                }
            }

            9 -> parcel.run {
                r1_2().also { instance ->
                    instance.j = readInt()
                    instance.k = readInt()
                    instance.m = if (readInt() == 1) true else false
                    // A length of zero or less leaves l at its default and reads no array data.
                    // Parcel.readIntArray reads its own length prefix and throws if it differs
                    // from the size of the array passed in, so that prefix must equal this length.
                    val length = readInt()
                    if (length > 0) {
                        instance.l = IntArray(length).also { s -> readIntArray(s) }
                    }
                }
            }

            10 -> parcel.run {
                    s1_2().also { instance ->
                        instance.j = readInt()
                        instance.k = readInt()
                        val size1 = readInt()
                        // The sizes are stored in l and n even when they are zero. In that case m
                        // and o keep whatever the no-argument constructor set, so readers cannot
                        // rely on the arrays being filled.
                        instance.l = size1
                        if (size1 > 0) {
                            instance.m = IntArray(size1).also { s -> readIntArray(s) }
                        }
                        val size2 = readInt()
                        instance.n = size2
                        if (size2 > 0) {
                            instance.o = IntArray(size2).also { s -> readIntArray(s) }
                        }
                        instance.q = if (readInt() == 1) true else false
                        instance.r = if (readInt() == 1) true else false
                        instance.s = if (readInt() == 1) true else false
                        // The list comes last, so every earlier value must be consumed first. The
                        // given class loader is used to resolve Parcelable elements in the list.
                        instance.p = readArrayList(r1_2::class.java.classLoader)
                    }
                }

            11 -> ViewSavedState(parcel)
            12 -> parcel.run {
                    // The constructor reads its part first. readValue then reads a type tag before
                    // the value, so a null written with writeValue comes back as null, and the
                    // cast to Int? keeps it.
                    IntValueState(parcel).also { holder ->
                        holder.value = readValue(IntValueState::class.java.classLoader) as Int?
                    }
                }

            13 -> parcel.run {
                IntPairState(readInt(), readInt())
            }

            14 -> parcel.run {
                IntBoolState(readInt(), readInt() != 0)
            }

            15 -> BinderWrapper(parcel.readStrongBinder())
            16 -> parcel.run {
                // Three CalendarMonth values are written before the d_2 value, which goes third to the constructor.
                val first = readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val second = readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val third = readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val fourth = readParcelable<DateValidatorPointForward>(
                    DateValidatorPointForward::class.java.classLoader)
                com.google.android.material.datepicker.CalendarBounds(
                    first,
                    second,
                    fourth,
                    third,
                    readInt()
                )
            }

            17 -> parcel.run {
                DateValidatorPointForward.from(readLong())
            }

            18 -> parcel.run {
                CalendarMonth.of(readInt(), readInt())
            }

            // Delegates to the type's own CREATOR, so that class defines the byte layout for this
            // case; case 22 works the same way.
            19 -> ActivityResult.CREATOR.createFromParcel(parcel)
            20 -> {
                // The IntentSender must be present, because the !! throws NullPointerException if
                // null was written. The Intent may be null, and the two ints follow in constructor
                // order.
                return IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(), parcel.readInt())
            }

            21 -> {
                EffectInfo(
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0)
            }

            22 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            23 -> SavedRecord(parcel)
            24 -> SavedRecordGroup(parcel)
            25 -> parcel.run {
                NamedIndex().also { instance ->
                    instance.name = readString()
                    instance.index = readInt()
                }
            }

            // Eight fields are read in a fixed order that must mirror the writer exactly; swapping
            // any two would misread every later field.
            26 -> parcel.run {
                SavedManagerState().also { instance ->
                    instance.activeIds = createStringArrayList()
                    instance.addedIds = createStringArrayList()
                    // createTypedArray and createTypedArrayList read a count and then each element
                    // through the given CREATOR. A count of -1 gives null rather than an empty
                    // collection, as it does for createStringArrayList.
                    instance.records = createTypedArray(SavedRecord.CREATOR)
                    instance.currentIndex = readInt()
                    instance.primaryId = readString()
                    instance.resultKeys = createStringArrayList()
                    instance.resultGroups = createTypedArrayList(SavedRecordGroup.CREATOR)
                    instance.namedIndices = createTypedArrayList(NamedIndex.CREATOR)
                }
            }

            27 -> parcel.run {
                SavedEntry(parcel)
            }

            28 -> parcel.run {
                // The constructor consumes its part of the parcel before the name is read.
                NamedSavedEntry(parcel).also { instance ->
                    instance.name = readString()
                }
            }

            else -> TextStyleState(parcel).also { instance ->
                instance.text = parcel.readString()
                // After text, the size is read as a float and the flag as an int where only 1 is
                // true. The last two ints go to start, then end.
                instance.size = parcel.readFloat()
                instance.enabled = if (parcel.readInt() == 1) true else false
                instance.extra = parcel.readString()
                instance.start = parcel.readInt()
                instance.end = parcel.readInt()
            }
        }
    }

    /**
     * Returns an array of nulls typed to the class that createFromParcel builds for the same
     * number; a negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<ParcelRecord>(size)
            1 -> arrayOfNulls<ParcelSnapshot>(size)
            2 -> arrayOfNulls<EmptyState>(size)
            3 -> arrayOfNulls<ParcelEntry>(size)
            4 -> arrayOfNulls<LongPair>(size)
            5 -> arrayOfNulls<zzd>(size)
            6 -> arrayOfNulls<m_2>(size)
            7 -> arrayOfNulls<o0_2>(size)
            8 -> arrayOfNulls<b0_2>(size)
            9 -> arrayOfNulls<r1_2>(size)
            10 -> arrayOfNulls<s1_2>(size)
            11 -> arrayOfNulls<ViewSavedState>(size)
            12 -> arrayOfNulls<IntValueState>(size)
            13 -> arrayOfNulls<IntPairState>(size)
            14 -> arrayOfNulls<IntBoolState>(size)
            15 -> arrayOfNulls<BinderWrapper>(size)
            16 -> arrayOfNulls<com.google.android.material.datepicker.CalendarBounds>(size)
            17 -> arrayOfNulls<DateValidatorPointForward>(size)
            18 -> arrayOfNulls<CalendarMonth>(size)
            19 -> arrayOfNulls<ActivityResult>(size)
            20 -> arrayOfNulls<IntentSenderRequest>(size)
            21 -> arrayOfNulls<EffectInfo>(size)
            22 -> arrayOfNulls<ParcelImpl>(size)
            23 -> arrayOfNulls<SavedRecord>(size)
            24 -> arrayOfNulls<SavedRecordGroup>(size)
            25 -> arrayOfNulls<NamedIndex>(size)
            26 -> arrayOfNulls<SavedManagerState>(size)
            27 -> arrayOfNulls<SavedEntry>(size)
            28 -> arrayOfNulls<NamedSavedEntry>(size)
            else -> arrayOfNulls<TextStyleState>(size)
        }
    }
}
