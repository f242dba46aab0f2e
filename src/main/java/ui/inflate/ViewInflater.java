package ui.inflate;

import android.view.LayoutInflater;

import java.lang.reflect.InvocationTargetException;

import viewbinding.ObservableHolder;

/**
 * Subclasses build an ObservableHolder; reflective failures surface as the declared checked
 * exceptions.
 */
public abstract class ViewInflater {

    public abstract ObservableHolder inflate(LayoutInflater inflater) throws IllegalAccessException, InvocationTargetException;

}
