package engine

import com.bumptech.glide.load.engine.executor.GlideExecutor
import androidx.core.util.Pools

/**
 * An engine job as its pool's factory makes it (Glide's EngineJob has a package-private
 * constructor): the executors it runs on, its two listeners and the pool it goes back to.
 */
class EngineTask(
    @JvmField val diskCacheExecutor: GlideExecutor,
    @JvmField val sourceExecutor: GlideExecutor,
    @JvmField val sourceUnlimitedExecutor: GlideExecutor,
    @JvmField val animationExecutor: GlideExecutor,
    @JvmField val jobListener: TaskListener,
    @JvmField val resourceListener: TaskListener,
    @JvmField val pool: Pools.Pool<Any>,
)
