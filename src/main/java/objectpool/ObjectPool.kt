package objectpool

/** androidx core's Pools.Pool. */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
