package ya

import java.util.concurrent.Executor

/**
 * Crashlytics' breadcrumb handler: hands each breadcrumb to the core, which logs it.
 */
class BreadcrumbHandler(
    @JvmField val core: LogCore,
)

/**
 * The part of Crashlytics' core a breadcrumb needs: its start time startTime (milliseconds) and
 * its controller.
 */
class LogCore(
    @JvmField val startTime: Long,
    @JvmField val controller: LogController,
)

/**
 * The part of Crashlytics' controller a log line needs: its background worker and the log the
 * lines are written to, oldest first.
 */
class LogController(
    @JvmField val backgroundWorker: BackgroundWorker,
) {
    /**
     * A plain ArrayList, so writers lock on the list itself, as LogLineTask does.
     */
    val log = ArrayList<String>()
}

/**
 * Crashlytics' background worker: submit runs the submitted job on its executor, one after another.
 */
class BackgroundWorker(
    private val executor: Executor,
) {
    fun submit(job: Runnable) {
        // Runs nothing itself; ordering and threading are whatever executor provides.
        executor.execute(job)
    }
}
