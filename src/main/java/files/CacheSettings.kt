package files

/** Settings of the background video disk cache; the proxy setup reads mode when it builds the cache. */
object CacheSettings {
    /**
     * The cache reads this only when it is built, so a change does not affect one already built.
     */
    @JvmField
    var mode: Int = 0
}
