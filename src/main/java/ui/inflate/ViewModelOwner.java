package ui.inflate;

import android.os.Handler;
import android.os.Looper;

import app.jaltelor.ui.BindingLambda;
import androidx.viewbinding.ViewBinding;

public final class ViewModelOwner {

    /**
     * Shared by all instances; posts work to the main looper's thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final BindingLambda factory;
    public ViewBinding view;

    public ViewModelOwner(BindingLambda factory) {
        this.factory = factory;
    }

    /**
     * The holder's binding: made by the factory on the first call, for the given owner, and the
     * same one on every later call.
     */
    public ViewBinding getValue(Object thisRef) {
        if (view == null) {
            view = (ViewBinding) factory.invoke(thisRef);
        }
        return view;
    }

}
