package executors

/** Glide's GlideExecutor. */
typealias TaskExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
