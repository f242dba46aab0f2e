package u7

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Datatransport's SchemaManager: opens the event store's database dbName at schemaVersion and
 * creates its tables the first time.
 */
class SchemaManager(
    context: Context,
    schemaVersion: Int,
    dbName: String,
) : SQLiteOpenHelper(context, dbName, null, schemaVersion) {

    override fun onCreate(db: SQLiteDatabase) {
        // Contexts come first, since events refer to them.
        db.execSQL(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL," +
                " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)"
        )
        // Deleting a context removes its events, and they their metadata, by cascade, which SQLite
        // applies only with foreign keys turned on; code is the one event column that may be null.
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL," +
                " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL," +
                " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL," +
                " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)"
        )
        db.execSQL(
            "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL," +
                " name TEXT NOT NULL, value TEXT NOT NULL," +
                " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // There is a single schema version (SCHEMA_VERSION), so there is nothing to migrate.
    }

    companion object {
        /** The schema version onCreate builds. */
        const val SCHEMA_VERSION = 1
    }
}
