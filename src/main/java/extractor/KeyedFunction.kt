package extractor

import android.database.Cursor
import eventstore.CursorFunction
import eventstore.TransportContext

/**
 * Reads rows of (_id, backend_name, priority, extras) into TransportContexts. Kind 23 is the one
 * the code builds.
 */
class KeyedFunction(@JvmField val kind: Int) : CursorFunction {
    override fun apply(cursor: Cursor): Any? {
        val contexts = ArrayList<TransportContext>()
        // Column 0 (_id) is selected but not kept. A NULL extras column is kept as null.
        while (cursor.moveToNext()) {
            contexts.add(
                TransportContext(
                    cursor.getString(1),
                    cursor.getInt(2),
                    if (cursor.isNull(3)) null else cursor.getBlob(3)
                )
            )
        }
        // Empty, never null, when no rows matched.
        return contexts
    }
}
