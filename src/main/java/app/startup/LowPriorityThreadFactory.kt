package app.startup

import java.util.concurrent.ThreadFactory

/** Makes the worker threads of a background pool: named name, at the lowest priority. */
class LowPriorityThreadFactory(private val name: String, @JvmField val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        // Every thread gets the same name. kind is stored but plays no part in making threads.
        val thread = Thread(runnable, name)
        thread.priority = Thread.MIN_PRIORITY
        return thread
    }
}
