/*
 * Adapts a Kotlin function to a LiveData Observer; equality and hash come from the wrapped
 * function, so two wrappers of it compare equal.
 */
package app.jaltelor.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>{

    override fun onChanged(t: T) = function.invoke(t)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionObserver<*> && function == other.function


    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
