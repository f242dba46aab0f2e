package engine

import executors.TaskExecutor
import androidx.core.util.Pools

/**
 * An engine job as its pool's factory makes it (Glide's EngineJob has a package-private
 * constructor): the executors it runs on, its two listeners and the pool it goes back to.
 */
class EngineTask(
    @JvmField val diskCacheExecutor: TaskExecutor,
    @JvmField val sourceExecutor: TaskExecutor,
    @JvmField val sourceUnlimitedExecutor: TaskExecutor,
    @JvmField val animationExecutor: TaskExecutor,
    @JvmField val jobListener: TaskListener,
    @JvmField val resourceListener: TaskListener,
    @JvmField val pool: Pools.Pool<Any>,
)
