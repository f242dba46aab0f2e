package eventstore

import android.database.Cursor

/** Reads a query's rows into a result. */
fun interface CursorFunction {
    /**
     * Callers cast the result, so a reader must return the type its caller expects.
     */
    fun apply(cursor: Cursor): Any?
}
