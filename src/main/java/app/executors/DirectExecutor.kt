package app.executors

import java.util.concurrent.Executor

/**
 * Firebase's DirectExecutor (internal in Firebase): runs each command at once, on the calling thread.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        // There is no thread switch: a blocking command blocks the caller, and its exceptions
        // reach the caller.
        command.run()
    }
}
