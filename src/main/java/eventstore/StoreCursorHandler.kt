package eventstore

import android.database.Cursor

/**
 * Reads rows of (count, transport_name); kind 0 (the one the code builds) records each count as
 * events dropped for being too old (reason 1).
 */
class StoreCursorHandler(private val store: ResultStream, @JvmField val kind: Int) : CursorFunction {
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            // Column 0 is the count and column 1 the transport name. The reason is always 1.
            store.recordDropped(cursor.getInt(0).toLong(), 1, cursor.getString(1))
        }
        return null
    }
}
