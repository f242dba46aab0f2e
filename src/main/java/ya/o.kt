package ya

import java.util.concurrent.Executor

/**
 * Crashlytics' breadcrumb handler: hands each breadcrumb to the core a, which logs it.
 */
class o(
    @JvmField val a: LogCore,
)

/**
 * The part of Crashlytics' core a breadcrumb needs: its start time d (milliseconds) and its
 * controller g.
 */
class LogCore(
    @JvmField val d: Long,
    @JvmField val g: LogController,
)

/**
 * The part of Crashlytics' controller a log line needs: its background worker e and the log the
 * lines are written to, oldest first.
 */
class LogController(
    @JvmField val e: BackgroundWorker,
) {
    val log = ArrayList<String>()
}

/**
 * Crashlytics' background worker: M runs the submitted job on its executor, one after another.
 */
class BackgroundWorker(
    private val executor: Executor,
) {
    fun M(job: Runnable) {
        executor.execute(job)
    }
}
