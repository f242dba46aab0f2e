package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SQLite store of events waiting for upload (tables events, transport_contexts,
 * log_event_dropped and global_log_event_state).
 */
class ResultStream(
    private val helper: SQLiteOpenHelper,
    @JvmField val wallClock: WallClock,
    @JvmField val config: EventStoreConfig
) {
    /**
     * Read-only queries use the writable database too. The first call can create or upgrade the
     * database and can throw if it cannot be opened.
     */
    fun openDatabase(): SQLiteDatabase = helper.writableDatabase

    /** The transport contexts that have events stored, read by reader. */
    @Suppress("UNCHECKED_CAST")
    fun loadContexts(reader: CursorFunction): List<TransportContext> {
        val db = openDatabase()
        // distinct is needed because the join would otherwise give a context once per stored
        // event. The cast only holds while reader returns TransportContexts, as KeyedFunction
        // does.
        return withCursor(
            db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            ),
            reader
        ) as List<TransportContext>
    }

    /** Adds count to the events of transportName dropped for reason. */
    fun recordDropped(count: Long, reason: Int, transportName: String) {
        val db = openDatabase()
        // rawQuery only takes string arguments, so reason is passed as its decimal text.
        val args = arrayOf(transportName, reason.toString())
        val known = withCursor(
            db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
            CursorFunction { it.count > 0 }
        ) as Boolean
        // Each (log_source, reason) pair keeps one row: an existing row gets count added,
        // otherwise a row starting at count is inserted.
        if (known) {
            db.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(count, transportName, reason)
            )
        } else {
            db.execSQL(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                arrayOf<Any>(transportName, reason, count)
            )
        }
    }

    companion object {
        /** Runs reader on cursor and closes the cursor, whatever reader does. */
        @JvmStatic
        fun withCursor(cursor: Cursor, reader: CursorFunction): Any? {
            // finally closes the cursor even when reader throws, and the exception still reaches
            // the caller.
            try {
                return reader.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
