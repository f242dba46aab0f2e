package errors

import java.io.Serializable

/** Told of an error by its code, with what the code carries. */
interface ErrorListener {
    /**
     * The payload is non-null, so Kotlin callers cannot pass null for it.
     */
    fun onError(code: Int, payload: Serializable)
}
