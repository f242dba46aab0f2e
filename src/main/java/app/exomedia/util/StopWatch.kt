package app.exomedia.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import java.util.concurrent.atomic.AtomicBoolean

import tasks.TickTask

/**
 * Holds the tick delay (33 milliseconds by default), a Handler on the current looper or the
 * main looper, the factory for its handler thread, a running flag and the tick task.
 */
class StopWatch(
    internal val timeoutMillis: Long = 33L,
    private val handlerThreadFactory: () -> HandlerThread
) {

    /**
     * Ticks are posted to the looper of the thread that builds the watch, and fall back to the
     * main looper when that thread has no looper.
     */
    internal val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    internal val running = AtomicBoolean(false)

    private val tickRunnable = TickTask(this, 2)
}
