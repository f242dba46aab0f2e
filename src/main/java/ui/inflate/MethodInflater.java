package ui.inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import viewbinding.ObservableHolder;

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
    public final ObservableHolder inflate(LayoutInflater inflater) throws IllegalAccessException, InvocationTargetException {
        return (ObservableHolder) inflateMethod.invoke(null, inflater, (ViewGroup) null, false);
    }

}
