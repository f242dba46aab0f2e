/*
 * Saved state that adds a sparse map from view id to child Parcelable state on top of the
 * superstate. writeToParcel writes the count, then the id array, then the state array, and the
 * Parcel constructor reads them back in that same order to rebuild the map.
 */
package widget.coordinator;

import app.textfield.internal.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new SavedStateCreator(20);
    public SparseArray<Parcelable> childStates;

    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The read order must match the write order: count, ids, states. The id array is sized
        // from the count first because readIntArray expects the same length that was written.
        final int size = source.readInt();

        final int[] ids = new int[size];
        source.readIntArray(ids);

        final Parcelable[] states = source.readParcelableArray(loader);

        // A saved size of 0 gives an empty map rather than null, so a null childStates comes back
        // empty after a round trip.
        childStates = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            childStates.append(ids[i], states[i]);
        }
    }

    public CoordinatorSavedState(Parcelable source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // A null map is written as zero entries, with an empty id array and an empty state array.
        final int size = childStates != null ? childStates.size() : 0;
        out.writeInt(size);

        final int[] ids = new int[size];
        final Parcelable[] states = new Parcelable[size];

        // Reading by index keeps ids[i] paired with states[i]. SparseArray keeps its keys sorted,
        // so entries added under ids 7 then 3 are written as 3 then 7, each with its own state.
        for (int i = 0; i < size; i++) {
            ids[i] = childStates.keyAt(i);
            states[i] = childStates.valueAt(i);
        }
        out.writeIntArray(ids);
        out.writeParcelableArray(states, flags);
    }
}
