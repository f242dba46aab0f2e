package j2

import androidx.media3.exoplayer.upstream.Loader
import java.io.IOException

/**
 * media3's Loader.Callback: k a load completed, h a load canceled, p a load
 * failed (returns what the loader does next).
 */
interface j_2<T : Loader.Loadable> : Loader.Callback<T> {
    fun h(loadable: T, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun k(loadable: T, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun p(loadable: T, iOException: IOException, errorCount: Int): Loader.LoadErrorAction

    /**
     * media3's callbacks are routed to the short names. onLoadError drops the timing arguments, so
     * p gets only the loadable, the error and the count.
     */
    override fun onLoadCompleted(loadable: T, elapsedRealtimeMs: Long, loadDurationMs: Long) =
        k(loadable, elapsedRealtimeMs, loadDurationMs)

    override fun onLoadCanceled(loadable: T, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) =
        h(loadable, elapsedRealtimeMs, loadDurationMs, released)

    override fun onLoadError(loadable: T, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction =
        p(loadable, error, errorCount)
}
