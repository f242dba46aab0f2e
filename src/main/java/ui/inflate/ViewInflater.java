package ui.inflate;

import android.view.LayoutInflater;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;

/**
 * Subclasses build an ViewBinding; reflective failures surface as the declared checked
 * exceptions.
 */
public abstract class ViewInflater {

    public abstract ViewBinding inflate(LayoutInflater inflater) throws IllegalAccessException, InvocationTargetException;

}
