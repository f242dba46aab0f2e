package ui.inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.viewbinding.ViewBinding;

/**
 * Inflates through a binding class's static inflate(LayoutInflater, ViewGroup, boolean) method, with
 * no parent and no attaching.
 */
public final class MethodInflater extends ViewInflater {

    private final Method inflateMethod;

    public MethodInflater(Method inflateMethod) {
        this.inflateMethod = inflateMethod;
    }

    @Override
    public final ViewBinding inflate(LayoutInflater inflater) throws IllegalAccessException, InvocationTargetException {
        // The method is static, so the receiver is null. A failure inside inflate arrives wrapped
        // in InvocationTargetException.
        return (ViewBinding) inflateMethod.invoke(null, inflater, (ViewGroup) null, false);
    }

}
