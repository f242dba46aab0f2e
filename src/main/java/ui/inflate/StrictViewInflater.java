/*
 * A ViewInflater whose inflate rejects every call with an IllegalArgumentException, so no binding
 * is ever produced through this path.
 */
package ui.inflate;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public final class StrictViewInflater extends ViewInflater {

    @Override
    public final ViewBinding inflate(LayoutInflater inflater) {
        throw new IllegalArgumentException(ViewInflater.class.getSimpleName() + " supports inflate only with attachToParent=true");
    }

}
