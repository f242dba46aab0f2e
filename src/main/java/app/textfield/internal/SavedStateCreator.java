/*
 * Rebuilds saved view states from a parcel, picking the class by kind. The one-argument
 * createFromParcel ends in the loader variant. newArray uses the same switch, so an array's
 * element type matches the objects this creator makes.
 */
package app.textfield.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.pelrirex.BundleSavedState;
import view.state.SavedViewState;
import widget.coordinator.CoordinatorSavedState;

/**
 * One creator serves several saved states; kind picks the class: 5 BundleSavedState,
 * 7 SavedViewState, 20 CoordinatorSavedState. createFromParcel without a loader reads with none.
 */
public final class SavedStateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final T createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 5:
                return (T) new BundleSavedState(in, loader);
            case 7:
                // The constructor consumes the super state first, so the reads below start right
                // after it in the parcel.
                SavedViewState state = new SavedViewState(in, loader);
                // Same order as SavedViewState.writeToParcel: pageIndex, itemCount, adapterState.
                state.pageIndex = in.readInt();
                state.itemCount = in.readInt();
                state.adapterState = in.readParcelable(loader);
                return (T) state;
            // Any kind other than 5 or 7, not only 20, lands here. newArray does the same at its
            // default, so the two stay consistent.
            default:
                return (T) new CoordinatorSavedState(in, loader);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        switch (kind) {
            case 5:
                return (T[]) new BundleSavedState[size];
            case 7:
                return (T[]) new SavedViewState[size];
            default:
                return (T[]) new CoordinatorSavedState[size];
        }
    }
}
