package ui.inflate;

import android.view.LayoutInflater;

import viewbinding.ObservableHolder;

public final class StrictViewInflater extends ViewInflater {

    /**
     * Always throws, so this inflater can never produce a holder.
     */
    @Override
    public final ObservableHolder inflate(LayoutInflater inflater) {
        throw new IllegalArgumentException(ViewInflater.class.getSimpleName() + " supports inflate only with attachToParent=true");
    }

}
