package androidx.appcompat.widget

/**
 * What an engine job pool's factory makes each job with (Glide's Engine.EngineJobFactory keeps
 * these package-private): the executors, the two listeners and the pool the job returns to.
 */
class JobFactoryConfig(
    @JvmField val diskCacheExecutor: Any?,
    @JvmField val sourceExecutor: Any?,
    @JvmField val sourceUnlimitedExecutor: Any?,
    @JvmField val animationExecutor: Any?,
    @JvmField val jobListener: Any?,
    @JvmField val resourceListener: Any?,
    @JvmField val pool: Any?,
)
