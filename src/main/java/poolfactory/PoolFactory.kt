package poolfactory

/** Glide's FactoryPools.Factory: makes a new object when its pool is empty. */
typealias PoolFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
