package callbacks

import android.database.Cursor
import emoji.EmojiMetadataRepo
import eventstore.CursorFunction
import eventstore.ResultStream

/**
 * Reads rows of (log_source, reason, events_dropped_count) into bySource, a list of
 * (reason, count) pairs per log source, then adds each source with its list to metrics'
 * sourceMetrics and returns metrics. Kind 6 is the one the code builds.
 */
class RowCollector(
    @JvmField val store: ResultStream,
    private val bySource: HashMap<Any?, Any?>,
    private val metrics: EmojiMetadataRepo,
    @JvmField val kind: Int
) : CursorFunction {
    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            // Rows for the same source share one list; lists already in bySource are kept and
            // added to.
            val dropped = bySource.getOrPut(source) { ArrayList<Any>() } as ArrayList<Any>
            // Each pair is (reason, dropped count), taken from columns 1 and 2.
            dropped.add(Pair(cursor.getInt(1), cursor.getLong(2)))
        }
        // HashMap order, so sources are added to sourceMetrics in no set order.
        for ((source, dropped) in bySource) {
            metrics.sourceMetrics.add(Pair(source, dropped))
        }
        return metrics
    }
}
