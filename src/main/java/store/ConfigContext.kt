package store

import android.database.sqlite.SQLiteOpenHelper
import eventstore.EventStoreConfig
import eventstore.ResultStream
import eventstore.WallClock

/**
 * Provides the event store (kind 1): on the database helper schema provides, with events kept
 * seven days. packageName provides the app's package name.
 */
class ConfigContext(@JvmField val kind: Int, @JvmField val schema: p7.Provider, @JvmField val packageName: p7.Provider) : p7.Provider {
    /**
     * 604800000 ms is 7 × 86,400,000 ms, seven days; the clock gives wall time in ms.
     */
    override fun get(): Any? =
        ResultStream(schema.get() as SQLiteOpenHelper, WallClock { System.currentTimeMillis() }, EventStoreConfig(604800000L))
}
