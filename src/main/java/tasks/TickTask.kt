package tasks

import app.exomedia.util.StopWatch

/**
 * The Runnable a StopWatch posts on its handler. Kind 2 is the watch's tick: while the watch is
 * running, each tick posts the next one after the watch's delay.
 */
class TickTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Only kind 2 does anything; other kinds return at once.
        when (kind) {
            2 -> {
                val watch = target as StopWatch
                if (watch.running.get()) {
                    // Reposts itself only while running, so the chain ends with the first tick
                    // after running turns false.
                    watch.handler.postDelayed(this, watch.timeoutMillis)
                }
            }
        }
    }
}
