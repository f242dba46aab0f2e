/*
 * Saved view state that writes pageIndex, itemCount and adapterState after the superclass state.
 */
package view.state;

import app.textfield.internal.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {

    public static final Creator<SavedViewState> CREATOR = new SavedStateCreator(7);

    public int pageIndex;
    public int itemCount;
    public Parcelable   adapterState;

    public SavedViewState(final Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // Fields go into the parcel in a fixed order, and the CREATOR has to read them back in
        // that same order.
        out.writeInt(pageIndex);
        out.writeInt(itemCount);
        out.writeParcelable(adapterState, flags);
    }

    public SavedViewState(final Parcel in, final ClassLoader loader) {
        super(in, loader);
    }
}
