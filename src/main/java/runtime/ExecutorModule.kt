package runtime

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Provides the runtime's executor: a single background thread. */
class ExecutorModule : p7.Provider {
    /**
     * Each call builds a new single-thread executor, so callers that should share one must memoize
     * it.
     */
    override fun get(): Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val instance = ExecutorModule()
    }
}
